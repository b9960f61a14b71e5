/*
 * Wraps a skeleton layout whose root is a ShimmerLayout; no child views are bound. Both inflate
 * overloads create the view, optionally add it to parent, and finish in bind, which just checks
 * and casts the root.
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

public final class LayoutCompanyProgressSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private LayoutCompanyProgressSkeletonBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyProgressSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyProgressSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_company_progress_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyProgressSkeletonBinding bind(@NonNull View rootView) {
    // Explicit because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ShimmerLayout.
    return new LayoutCompanyProgressSkeletonBinding((ShimmerLayout) rootView);
  }
}
