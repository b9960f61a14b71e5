/*
 * Wraps the inflated item_skeleton_user_session layout, whose top view is a ShimmerLayout, in a
 * typed binding. Both inflate overloads inflate the layout and end in bind, which casts the root
 * once and stores it twice: as the private root returned by getRoot and as the public
 * shimmerLayout field, so the two always refer to the same object.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;
import com.elvovel.app.nowpick.R;

public final class ItemSkeletonUserSessionBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemSkeletonUserSessionBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonUserSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonUserSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_user_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonUserSessionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here before the cast below
    // would touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonUserSessionBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}
