/*
 * Binds a bottom strip of three numbered data slots, each with a LinearLayout, an ImageView and a
 * TextView field, to typed fields. The layout is inflated directly into the given parent. bind
 * then resolves the nine child ids against that parent in a fixed order: the three images, then
 * the three layouts, then the three texts. Any missing id aborts binding with a
 * NullPointerException naming it, so the constructor is only reached once all nine fields have a
 * view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCommonClickableDataBottomViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate it is the parent itself, so getRoot returns the
   * caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNcCommonItemsData1;

  @NonNull
  public final ImageView ivNcCommonItemsData2;

  @NonNull
  public final ImageView ivNcCommonItemsData3;

  @NonNull
  public final LinearLayout llNcCommonItemsData1;

  @NonNull
  public final LinearLayout llNcCommonItemsData2;

  @NonNull
  public final LinearLayout llNcCommonItemsData3;

  @NonNull
  public final TextView tvNcCommonItemsData1;

  @NonNull
  public final TextView tvNcCommonItemsData2;

  @NonNull
  public final TextView tvNcCommonItemsData3;

  private LayoutCommonClickableDataBottomViewBinding(@NonNull View rootView,
      @NonNull ImageView ivNcCommonItemsData1, @NonNull ImageView ivNcCommonItemsData2,
      @NonNull ImageView ivNcCommonItemsData3, @NonNull LinearLayout llNcCommonItemsData1,
      @NonNull LinearLayout llNcCommonItemsData2, @NonNull LinearLayout llNcCommonItemsData3,
      @NonNull TextView tvNcCommonItemsData1, @NonNull TextView tvNcCommonItemsData2,
      @NonNull TextView tvNcCommonItemsData3) {
    this.rootView = rootView;
    this.ivNcCommonItemsData1 = ivNcCommonItemsData1;
    this.ivNcCommonItemsData2 = ivNcCommonItemsData2;
    this.ivNcCommonItemsData3 = ivNcCommonItemsData3;
    this.llNcCommonItemsData1 = llNcCommonItemsData1;
    this.llNcCommonItemsData2 = llNcCommonItemsData2;
    this.llNcCommonItemsData3 = llNcCommonItemsData3;
    this.tvNcCommonItemsData1 = tvNcCommonItemsData1;
    this.tvNcCommonItemsData2 = tvNcCommonItemsData2;
    this.tvNcCommonItemsData3 = tvNcCommonItemsData3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonClickableDataBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the annotation alone does not stop it, and this
    // class has no form of inflate that works without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value is not needed, since bind searches
    // parent directly.
    inflater.inflate(R.layout.layout_common_clickable_data_bottom_view, parent);
    return LayoutCommonClickableDataBottomViewBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommonClickableDataBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the root's descendants, so each id must belong to a view inside the layout
      // rather than to the root itself.
      id = R.id.iv_nc_common_items_data_1;
      ImageView ivNcCommonItemsData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonItemsData1 == null) {
        break missingId;
      }

      id = R.id.iv_nc_common_items_data_2;
      ImageView ivNcCommonItemsData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonItemsData2 == null) {
        break missingId;
      }

      id = R.id.iv_nc_common_items_data_3;
      ImageView ivNcCommonItemsData3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonItemsData3 == null) {
        break missingId;
      }

      // Reached only once all three images exist. The layouts are checked next, so a missing
      // layout is reported only when no image is missing.
      id = R.id.ll_nc_common_items_data_1;
      LinearLayout llNcCommonItemsData1 = ViewBindings.findChildViewById(rootView, id);
      if (llNcCommonItemsData1 == null) {
        break missingId;
      }

      id = R.id.ll_nc_common_items_data_2;
      LinearLayout llNcCommonItemsData2 = ViewBindings.findChildViewById(rootView, id);
      if (llNcCommonItemsData2 == null) {
        break missingId;
      }

      id = R.id.ll_nc_common_items_data_3;
      LinearLayout llNcCommonItemsData3 = ViewBindings.findChildViewById(rootView, id);
      if (llNcCommonItemsData3 == null) {
        break missingId;
      }

      id = R.id.tv_nc_common_items_data_1;
      TextView tvNcCommonItemsData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemsData1 == null) {
        break missingId;
      }

      id = R.id.tv_nc_common_items_data_2;
      TextView tvNcCommonItemsData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemsData2 == null) {
        break missingId;
      }

      id = R.id.tv_nc_common_items_data_3;
      TextView tvNcCommonItemsData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemsData3 == null) {
        break missingId;
      }

      return new LayoutCommonClickableDataBottomViewBinding(rootView, ivNcCommonItemsData1,
          ivNcCommonItemsData2, ivNcCommonItemsData3, llNcCommonItemsData1, llNcCommonItemsData2,
          llNcCommonItemsData3, tvNcCommonItemsData1, tvNcCommonItemsData2, tvNcCommonItemsData3);
    }
    // With, say, ll_nc_common_items_data_2 and tv_nc_common_items_data_1 both absent, id stops at
    // the layout id because layouts are checked before texts. Only that layout's name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
