/*
 * Wraps the item_skeleton_like_coment layout, a ShimmerLayout root with six placeholder Views
 * looked up by id. bind checks them in a fixed order, from header_view through user_name_textview,
 * and aborts on the first one absent with an exception naming it. The root itself is cast and
 * exposed as slShimmerRoot rather than found by id. The inflate overloads only create the tree and
 * defer to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class ItemSkeletonLikeComentBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * These fields are typed View, so each may be any view class in the layout; callers need a cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View messageTextTv;

  @NonNull
  public final View resourcePostTextView;

  /**
   * Same object as rootView, which is also reachable through getRoot.
   */
  @NonNull
  public final ShimmerLayout slShimmerRoot;

  @NonNull
  public final View spaceFill;

  @NonNull
  public final View titleImg;

  @NonNull
  public final View userNameTextview;

  private ItemSkeletonLikeComentBinding(@NonNull ShimmerLayout rootView, @NonNull View headerView,
      @NonNull View messageTextTv, @NonNull View resourcePostTextView,
      @NonNull ShimmerLayout slShimmerRoot, @NonNull View spaceFill, @NonNull View titleImg,
      @NonNull View userNameTextview) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.messageTextTv = messageTextTv;
    this.resourcePostTextView = resourcePostTextView;
    this.slShimmerRoot = slShimmerRoot;
    this.spaceFill = spaceFill;
    this.titleImg = titleImg;
    this.userNameTextview = userNameTextview;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonLikeComentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonLikeComentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_like_coment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonLikeComentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup assigns id first, so on a break id names the missing view. With header_view and
    // messageText_tv present but resourcePost_text_view absent, the message names
    // resourcePost_text_view.
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.messageText_tv;
      View messageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTv == null) {
        break missingId;
      }

      id = R.id.resourcePost_text_view;
      View resourcePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourcePostTextView == null) {
        break missingId;
      }

      // No id is set for this step because the root is not looked up. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      ShimmerLayout slShimmerRoot = (ShimmerLayout) rootView;

      id = R.id.spaceFill;
      View spaceFill = ViewBindings.findChildViewById(rootView, id);
      if (spaceFill == null) {
        break missingId;
      }

      id = R.id.title_img;
      View titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      View userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      return new ItemSkeletonLikeComentBinding((ShimmerLayout) rootView, headerView, messageTextTv,
          resourcePostTextView, slShimmerRoot, spaceFill, titleImg, userNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
