/*
 * Wraps the layout_jobv3_skeleton layout, whose root is a ShimmerLayout and which has no child
 * views bound. inflate creates the root and optionally attaches it, and bind only checks and casts
 * it.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class LayoutJobv3SkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private LayoutJobv3SkeletonBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobv3SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobv3SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jobv3_skeleton, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobv3SkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case caught
    // explicitly; a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutJobv3SkeletonBinding((ShimmerLayout) rootView);
  }
}
