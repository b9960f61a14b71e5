/*
 * Wraps the item_skeleton_user_follow view tree, whose root is itself a ShimmerLayout, so the root
 * and slShimmerRoot are one object. Both inflate overloads end in bind, which does no ID lookups
 * and only checks for null before casting.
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

public final class ItemSkeletonUserFollowBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout slShimmerRoot;

  private ItemSkeletonUserFollowBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and addView attaches the view afterwards, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_skeleton_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonUserFollowBinding bind(@NonNull View rootView) {
    // Throws with the parameter name rather than passing null on to the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ShimmerLayout slShimmerRoot = (ShimmerLayout) rootView;

    return new ItemSkeletonUserFollowBinding((ShimmerLayout) rootView, slShimmerRoot);
  }
}
