/*
 * Wraps the item_skeleton_company layout, whose root is a ShimmerLayout. Bind needs no child
 * lookups: it casts the root once and stores that single object both as getRoot's result and as
 * the public shimmerLayout field.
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

public final class ItemSkeletonCompanyBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemSkeletonCompanyBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The attach happens only when requested.
    View root = inflater.inflate(R.layout.item_skeleton_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCompanyBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts silently, because casting null never fails, and
    // would end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ShimmerLayout. Both fields end up referring
    // to the same view.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonCompanyBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}
