/*
 * Wraps the item_skeleton_question layout, whose ShimmerLayout root is the only view held. bind
 * casts that root and stores it in rootView and slShimmerRoot, so getRoot and the public field
 * return the same object. The inflate overloads just produce the tree first.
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

public final class ItemSkeletonQuestionBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout slShimmerRoot;

  private ItemSkeletonQuestionBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, which bind needs,
    // while a parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_skeleton_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonQuestionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerLayout slShimmerRoot = (ShimmerLayout) rootView;

    return new ItemSkeletonQuestionBinding((ShimmerLayout) rootView, slShimmerRoot);
  }
}
