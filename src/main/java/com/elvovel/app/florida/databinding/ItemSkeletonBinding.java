/*
 * Binds the children of item_skeleton, a ConstraintLayout holding seven children that are each
 * looked up as plain View. Because of that, any view type in the layout satisfies a lookup as long
 * as its ID exists. bind checks them in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find; otherwise it hands all seven to the private constructor.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the base View type, so no cast can fail when these fields are assigned.
   */
  @NonNull
  public final View viewItemSkeletonBottomLeft;

  @NonNull
  public final View viewItemSkeletonBottomRight;

  @NonNull
  public final View viewItemSkeletonContent1;

  @NonNull
  public final View viewItemSkeletonContent2;

  @NonNull
  public final View viewItemSkeletonContent3;

  @NonNull
  public final View viewItemSkeletonHeader;

  @NonNull
  public final View viewItemSkeletonTitle;

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private ItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewItemSkeletonBottomLeft, @NonNull View viewItemSkeletonBottomRight,
      @NonNull View viewItemSkeletonContent1, @NonNull View viewItemSkeletonContent2,
      @NonNull View viewItemSkeletonContent3, @NonNull View viewItemSkeletonHeader,
      @NonNull View viewItemSkeletonTitle) {
    this.rootView = rootView;
    this.viewItemSkeletonBottomLeft = viewItemSkeletonBottomLeft;
    this.viewItemSkeletonBottomRight = viewItemSkeletonBottomRight;
    this.viewItemSkeletonContent1 = viewItemSkeletonContent1;
    this.viewItemSkeletonContent2 = viewItemSkeletonContent2;
    this.viewItemSkeletonContent3 = viewItemSkeletonContent3;
    this.viewItemSkeletonHeader = viewItemSkeletonHeader;
    this.viewItemSkeletonTitle = viewItemSkeletonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams come from the layout_ attributes on the layout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_skeleton, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // If bottom_left is present but content_2 and title are both absent, the checks stop at
      // content_2 and the message names it.
      id = R.id.view_item_skeleton_bottom_left;
      View viewItemSkeletonBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonBottomLeft == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_bottom_right;
      View viewItemSkeletonBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonBottomRight == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_content_1;
      View viewItemSkeletonContent1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonContent1 == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_content_2;
      View viewItemSkeletonContent2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonContent2 == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_content_3;
      View viewItemSkeletonContent3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonContent3 == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_header;
      View viewItemSkeletonHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonHeader == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_title;
      View viewItemSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonTitle == null) {
        break missingId;
      }

      // Only the root is cast; this throws ClassCastException if it is not a ConstraintLayout.
      return new ItemSkeletonBinding((ConstraintLayout) rootView, viewItemSkeletonBottomLeft,
          viewItemSkeletonBottomRight, viewItemSkeletonContent1, viewItemSkeletonContent2,
          viewItemSkeletonContent3, viewItemSkeletonHeader, viewItemSkeletonTitle);
    }
    // id holds the last value assigned before the break, which is the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
