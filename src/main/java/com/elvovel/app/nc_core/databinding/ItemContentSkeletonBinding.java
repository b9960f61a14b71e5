/*
 * Binds the content skeleton item layout: a ConstraintLayout root with seven child views, all
 * typed as plain View. They are found by IDs for a header, a title, three content rows and bottom
 * left and right. The inflate overloads create the views from the layout and pass the root to
 * bind. bind searches the IDs in alphabetical order, from bottom left through content 1 to 3,
 * header and title, and throws on the first missing one, so an instance holds all seven.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;

public final class ItemContentSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is a plain View, so any view class in the layout binds without a cast failure.
   */
  @NonNull
  public final View bottomLeftSkeleton;

  @NonNull
  public final View bottomRightSkeleton;

  @NonNull
  public final View content1Skeleton;

  @NonNull
  public final View content2Skeleton;

  @NonNull
  public final View content3Skeleton;

  @NonNull
  public final View headerSkeleton;

  @NonNull
  public final View titleSkeleton;

  private ItemContentSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLeftSkeleton, @NonNull View bottomRightSkeleton,
      @NonNull View content1Skeleton, @NonNull View content2Skeleton,
      @NonNull View content3Skeleton, @NonNull View headerSkeleton, @NonNull View titleSkeleton) {
    this.rootView = rootView;
    this.bottomLeftSkeleton = bottomLeftSkeleton;
    this.bottomRightSkeleton = bottomRightSkeleton;
    this.content1Skeleton = content1Skeleton;
    this.content2Skeleton = content2Skeleton;
    this.content3Skeleton = content3Skeleton;
    this.headerSkeleton = headerSkeleton;
    this.titleSkeleton = titleSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below only when attachToParent is true;
    // a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_content_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. A missing content_2 view, for example, leaves id at
    // view_item_skeleton_content_2 after the break, and the views found before it are discarded.
    missingId: {
      id = R.id.view_item_skeleton_bottom_left;
      View bottomLeftSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftSkeleton == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_bottom_right;
      View bottomRightSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightSkeleton == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_content_1;
      View content1Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (content1Skeleton == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_content_2;
      View content2Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (content2Skeleton == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_content_3;
      View content3Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (content3Skeleton == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_header;
      View headerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeleton == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_title;
      View titleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view other than a ConstraintLayout.
      return new ItemContentSkeletonBinding((ConstraintLayout) rootView, bottomLeftSkeleton,
          bottomRightSkeleton, content1Skeleton, content2Skeleton, content3Skeleton, headerSkeleton,
          titleSkeleton);
    }
    // Resolving the name, rather than printing the raw integer, makes the message show the missing
    // view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
