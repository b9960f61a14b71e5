/*
 * Wraps the item_skeleton_hot_rank_content layout, whose root is itself a ShimmerLayout. bind
 * needs no id lookups: it casts the root and stores it twice, as rootView and as slShimmerRoot, so
 * both fields refer to the same object.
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

public final class ItemSkeletonHotRankContentBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout slShimmerRoot;

  private ItemSkeletonHotRankContentBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonHotRankContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonHotRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_hot_rank_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonHotRankContentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. Without this check, a null root would
    // pass the cast silently and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerLayout slShimmerRoot = (ShimmerLayout) rootView;

    return new ItemSkeletonHotRankContentBinding((ShimmerLayout) rootView, slShimmerRoot);
  }
}
