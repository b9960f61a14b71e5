/*
 * Wraps the item_skeleton_civil layout, whose root is itself a ShimmerLayout. Because of that,
 * bind performs no child lookups: it casts the root and stores the same object both as the root
 * and as shimmerLayout.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.company.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class ItemSkeletonCivilBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemSkeletonCivilBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. Adding it is left to
    // the attachToParent flag.
    View root = inflater.inflate(R.layout.item_skeleton_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCivilBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so without this check a null root would be stored as both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ShimmerLayout. rootView and
    // shimmerLayout then refer to one object.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonCivilBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}
