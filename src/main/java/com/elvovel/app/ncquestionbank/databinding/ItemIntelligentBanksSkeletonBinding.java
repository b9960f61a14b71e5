/*
 * Wraps R.layout.item_intelligent_banks_skeleton, whose root is itself a ShimmerLayout. inflate
 * builds the tree, and bind only checks the root for null and casts it.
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

public final class ItemIntelligentBanksSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Same object as rootView, so getRoot and shimmerLayout return one view.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemIntelligentBanksSkeletonBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemIntelligentBanksSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentBanksSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, then an optional addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intelligent_banks_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentBanksSkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked, reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also exposed as the shimmer layout itself.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
    // A root of any other class has already failed at the cast above with ClassCastException.
    return new ItemIntelligentBanksSkeletonBinding(shimmerLayout, shimmerLayout);
  }
}
