/*
 * Binds the type-and-info item layout, whose views are added straight into a caller-supplied
 * parent rather than under a root of their own, so the binding's root is that parent. inflate adds
 * the layout's views to parent and then calls bind on parent. bind finds the type label, the two
 * data labels and the plain View tvNcCommonItemDian among parent's descendants, failing with the
 * missing id's name if any is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutNcCommonItemTypeAndInfoBinding implements ViewBinding {
  /**
   * Holds whichever view was passed to bind; after inflate it is the caller's parent, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvNcCommonItemData1;

  @NonNull
  public final TextView tvNcCommonItemData2;

  @NonNull
  public final View tvNcCommonItemDian;

  @NonNull
  public final TextView tvNcCommonItemType;

  private LayoutNcCommonItemTypeAndInfoBinding(@NonNull View rootView,
      @NonNull TextView tvNcCommonItemData1, @NonNull TextView tvNcCommonItemData2,
      @NonNull View tvNcCommonItemDian, @NonNull TextView tvNcCommonItemType) {
    this.rootView = rootView;
    this.tvNcCommonItemData1 = tvNcCommonItemData1;
    this.tvNcCommonItemData2 = tvNcCommonItemData2;
    this.tvNcCommonItemDian = tvNcCommonItemDian;
    this.tvNcCommonItemType = tvNcCommonItemType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcCommonItemTypeAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Backs the @NonNull annotation at runtime, because this layout cannot be inflated without a
    // container to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, so the layout's views become
    // parent's children; its return value is unused since bind works from parent.
    inflater.inflate(R.layout.layout_nc_common_item_type_and_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcCommonItemTypeAndInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order below, and the first one that returns null ends the block with id
    // naming that view.
    missingId: {
      id = R.id.tv_nc_common_item_data1;
      TextView tvNcCommonItemData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemData1 == null) {
        break missingId;
      }

      id = R.id.tv_nc_common_item_data2;
      TextView tvNcCommonItemData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemData2 == null) {
        break missingId;
      }

      id = R.id.tv_nc_common_item_dian;
      View tvNcCommonItemDian = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemDian == null) {
        break missingId;
      }

      id = R.id.tv_nc_common_item_type;
      TextView tvNcCommonItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonItemType == null) {
        break missingId;
      }

      // rootView is stored without a cast because it is whatever container holds the views.
      return new LayoutNcCommonItemTypeAndInfoBinding(rootView, tvNcCommonItemData1,
          tvNcCommonItemData2, tvNcCommonItemDian, tvNcCommonItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
