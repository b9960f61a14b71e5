/*
 * Binds the item_hot_rank_company layout to typed fields. These are the number frame and image, a
 * tag flex view, an overlapping-images view and two text views. The inflate overloads build the
 * tree from the layout and hand the root to bind. bind looks up each child by id and only
 * constructs the binding once all six are found; otherwise it throws naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.hotRank.view.NCOverlappingImagesView;
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;

/**
 * 热搜排行榜列表项（公司）
 */
public final class ItemHotRankCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNumber;

  @NonNull
  public final NCRouterNetTagFlexView flexTag;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final NCOverlappingImagesView overlappingImagesView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTail;

  /**
   * Receives views already resolved by bind; nothing here checks them, so this constructor is
   * private and bind is the only path in.
   */
  private ItemHotRankCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNumber, @NonNull NCRouterNetTagFlexView flexTag,
      @NonNull ImageView ivNumber, @NonNull NCOverlappingImagesView overlappingImagesView,
      @NonNull TextView tvContent, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.flNumber = flNumber;
    this.flexTag = flexTag;
    this.ivNumber = ivNumber;
    this.overlappingImagesView = overlappingImagesView;
    this.tvContent = tvContent;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater only uses parent for layout params. The
    // manual addView below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_hot_rank_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left on the failing view. Because flex_tag is checked
    // second, a layout lacking both flex_tag and tv_tail reports flex_tag.
    missingId: {
      id = R.id.fl_number;
      FrameLayout flNumber = ViewBindings.findChildViewById(rootView, id);
      if (flNumber == null) {
        break missingId;
      }

      id = R.id.flex_tag;
      NCRouterNetTagFlexView flexTag = ViewBindings.findChildViewById(rootView, id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.overlapping_images_view;
      // The custom view types must match what the layout declares at this id, because the result
      // is assigned straight to the typed local.
      NCOverlappingImagesView overlappingImagesView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingImagesView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws.
      return new ItemHotRankCompanyBinding((ConstraintLayout) rootView, flNumber, flexTag, ivNumber,
          overlappingImagesView, tvContent, tvTail);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // runs only after a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
