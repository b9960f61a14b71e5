/*
 * Binds the item_skeleton_interreview layout, whose root is a ShimmerLayout with no child views
 * looked up. The inflate overloads create the view and pass it to bind. bind only casts the root,
 * so shimmerLayout and the value returned by getRoot are the same object.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class ItemSkeletonInterreviewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemSkeletonInterreviewBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonInterreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonInterreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root itself. If attachToParent is true, addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_interreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonInterreviewBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null view fails with the message "rootView"
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view. Any ShimmerLayout binds, and any other view type
    // throws ClassCastException.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonInterreviewBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}
