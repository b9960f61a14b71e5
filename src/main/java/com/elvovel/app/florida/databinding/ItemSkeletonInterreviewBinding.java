/*
 * Wraps the item_skeleton_interreview layout, whose root view is itself a ShimmerLayout and is
 * exposed twice, as getRoot and as slShimmerRoot. Both inflate overloads end in bind, which only
 * checks and casts the root because no child lookups are needed.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class ItemSkeletonInterreviewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout slShimmerRoot;

  private ItemSkeletonInterreviewBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout slShimmerRoot) {
    this.rootView = rootView;
    this.slShimmerRoot = slShimmerRoot;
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
    // Passes false even when attaching so that bind always gets the inflated root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_interreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonInterreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ShimmerLayout.
    ShimmerLayout slShimmerRoot = (ShimmerLayout) rootView;

    return new ItemSkeletonInterreviewBinding((ShimmerLayout) rootView, slShimmerRoot);
  }
}
