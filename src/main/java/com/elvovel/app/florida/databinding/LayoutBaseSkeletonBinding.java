/*
 * Wraps the layout_base_skeleton layout, whose root is a ShimmerLayout and is the only view it
 * exposes, both through getRoot and rootBaseSkeleton. inflate builds the layout unattached, adds
 * it when asked, then binds the root.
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

public final class LayoutBaseSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Same object as rootView; no children are looked up.
   */
  @NonNull
  public final ShimmerLayout rootBaseSkeleton;

  private LayoutBaseSkeletonBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout rootBaseSkeleton) {
    this.rootView = rootView;
    this.rootBaseSkeleton = rootBaseSkeleton;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is another view type.
    ShimmerLayout rootBaseSkeleton = (ShimmerLayout) rootView;

    return new LayoutBaseSkeletonBinding((ShimmerLayout) rootView, rootBaseSkeleton);
  }
}
