/*
 * Binds the views of the item_nc_common_listvideo layout to typed final fields. The two inflate
 * overloads build the view tree and pass it to bind, which looks up eight children by id in a
 * fixed order and either returns a fully filled binding or throws for the first id it cannot find.
 * The root must be a ConstraintLayout and is exposed both through getRoot and as
 * rootItemHomeListvideo.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.common.widget.subunit.CommonClickableDataBottomView;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

/**
 * 布局视图绑定
 */
public final class ItemNcCommonListvideoBinding implements ViewBinding {
  /**
   * Root view given to bind; the same object as rootItemHomeListvideo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonClickableDataBottomView cldbvNcCommonListvideo;

  @NonNull
  public final CardView flNcCommonListvideo;

  @NonNull
  public final FrameLayout flNcCommonListvideoPlaceholder;

  @NonNull
  public final FlexboxLayout flexNcCommonListvideo;

  @NonNull
  public final ImageView ivNcCommonListvideoPlaceholder;

  @NonNull
  public final ImageView ivNcCommonListvideoPlaceholderStart;

  @NonNull
  public final ConstraintLayout rootItemHomeListvideo;

  @NonNull
  public final NCTextView tvNcCommonListvideoDesc;

  @NonNull
  public final TxVideoLayout txvlNcCommonListvideo;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ItemNcCommonListvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonClickableDataBottomView cldbvNcCommonListvideo,
      @NonNull CardView flNcCommonListvideo, @NonNull FrameLayout flNcCommonListvideoPlaceholder,
      @NonNull FlexboxLayout flexNcCommonListvideo,
      @NonNull ImageView ivNcCommonListvideoPlaceholder,
      @NonNull ImageView ivNcCommonListvideoPlaceholderStart,
      @NonNull ConstraintLayout rootItemHomeListvideo,
      @NonNull NCTextView tvNcCommonListvideoDesc, @NonNull TxVideoLayout txvlNcCommonListvideo) {
    this.rootView = rootView;
    this.cldbvNcCommonListvideo = cldbvNcCommonListvideo;
    this.flNcCommonListvideo = flNcCommonListvideo;
    this.flNcCommonListvideoPlaceholder = flNcCommonListvideoPlaceholder;
    this.flexNcCommonListvideo = flexNcCommonListvideo;
    this.ivNcCommonListvideoPlaceholder = ivNcCommonListvideoPlaceholder;
    this.ivNcCommonListvideoPlaceholderStart = ivNcCommonListvideoPlaceholderStart;
    this.rootItemHomeListvideo = rootItemHomeListvideo;
    this.tvNcCommonListvideoDesc = tvNcCommonListvideoDesc;
    this.txvlNcCommonListvideo = txvlNcCommonListvideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static ItemNcCommonListvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters for the root while attaching is done by the step below;
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ItemNcCommonListvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nc_common_listvideo, parent, false);
    // Adding happens before bind, so a missing child throws after the view has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view inflated from this layout; a tree without tv_nc_common_listvideo_desc, for
   * example, fails with a message ending in id/tv_nc_common_listvideo_desc.
   */
  @NonNull
  public static ItemNcCommonListvideoBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // id is set before each lookup so that a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.cldbv_nc_common_listvideo;
      CommonClickableDataBottomView cldbvNcCommonListvideo = ViewBindings.findChildViewById(rootView, id);
      if (cldbvNcCommonListvideo == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_listvideo;
      CardView flNcCommonListvideo = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonListvideo == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_listvideo_placeholder;
      FrameLayout flNcCommonListvideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonListvideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.flex_nc_common_listvideo;
      FlexboxLayout flexNcCommonListvideo = ViewBindings.findChildViewById(rootView, id);
      if (flexNcCommonListvideo == null) {
        break missingId;
      }

      id = R.id.iv_nc_common_listvideo_placeholder;
      ImageView ivNcCommonListvideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonListvideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_nc_common_listvideo_placeholder_start;
      ImageView ivNcCommonListvideoPlaceholderStart = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonListvideoPlaceholderStart == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here, after
      // six children are checked and before the last two.
      ConstraintLayout rootItemHomeListvideo = (ConstraintLayout) rootView;

      id = R.id.tv_nc_common_listvideo_desc;
      NCTextView tvNcCommonListvideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCommonListvideoDesc == null) {
        break missingId;
      }

      id = R.id.txvl_nc_common_listvideo;
      TxVideoLayout txvlNcCommonListvideo = ViewBindings.findChildViewById(rootView, id);
      if (txvlNcCommonListvideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the second cast yields the same object
      // as rootItemHomeListvideo.
      return new ItemNcCommonListvideoBinding((ConstraintLayout) rootView,
          cldbvNcCommonListvideo, flNcCommonListvideo, flNcCommonListvideoPlaceholder,
          flexNcCommonListvideo, ivNcCommonListvideoPlaceholder, ivNcCommonListvideoPlaceholderStart,
          rootItemHomeListvideo, tvNcCommonListvideoDesc, txvlNcCommonListvideo);
    }
    // The full resource name in package:type/entry form goes into the message instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
