/*
 * Binds the item_skeleton_practice_special layout, whose root is a ShimmerLayout that serves as
 * the only exposed view. bind casts the root and stores it both as the root and as skeletonLayout,
 * so the two fields are the same object. inflate creates the tree, attaches it on request, and
 * calls bind.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class ItemSkeletonPracticeSpecialBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout skeletonLayout;

  private ItemSkeletonPracticeSpecialBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout skeletonLayout) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonPracticeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonPracticeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_practice_special, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonPracticeSpecialBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast to null and be stored. The check fails early
    // instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the given tree is not a ShimmerLayout.
    ShimmerLayout skeletonLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonPracticeSpecialBinding((ShimmerLayout) rootView, skeletonLayout);
  }
}
