/*
 * Binds the item_user_page_background layout, whose root is a ConstraintLayout, to five typed
 * child views: a CardView, two ImageViews, a LinearLayout and an NCTextView. inflate builds the
 * tree and calls bind, which looks up each child by ID in field order and throws on the first one
 * it cannot find. The constructor only stores what bind found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemUserPageBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as LinearLayout even though its ID is iv_selected; bind assigns the view it finds to
   * this type, so the layout must hold a LinearLayout there or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivSelected;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final NCTextView tvName;

  private ItemUserPageBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImg, @NonNull ImageView ivImg, @NonNull LinearLayout ivSelected,
      @NonNull ImageView ivVipTag, @NonNull NCTextView tvName) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivImg = ivImg;
    this.ivSelected = ivSelected;
    this.ivVipTag = ivVipTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false makes inflate return the new view,
    // which is then attached below only when asked.
    View root = inflater.inflate(R.layout.item_user_page_background, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPageBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cv_img, iv_img, iv_selected, iv_vip_tag, tv_name; the first null
    // leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      LinearLayout ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NCTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all five views are found.
      return new ItemUserPageBackgroundBinding((ConstraintLayout) rootView, cvImg, ivImg,
          ivSelected, ivVipTag, tvName);
    }
    // The ID is turned into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
