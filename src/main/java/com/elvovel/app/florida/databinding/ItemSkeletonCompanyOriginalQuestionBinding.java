/*
 * Wraps item_skeleton_company_original_question, whose root is a ShimmerLayout with no child views
 * bound. bind does no ID lookups: it checks the root for null, casts it and stores it in both
 * fields, so getRoot() and slShimmerRoot return the same object.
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

public final class ItemSkeletonCompanyOriginalQuestionBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * rootView 本身就是 slShimmerRoot。
   */
  @NonNull
  public final ShimmerLayout slShimmerRoot;

  private ItemSkeletonCompanyOriginalQuestionBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout slShimmerRoot) {
    this.rootView = rootView;
    this.slShimmerRoot = slShimmerRoot;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this View Binding with the specified LayoutInflater.
   */
  @NonNull
  public static ItemSkeletonCompanyOriginalQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this View Binding with the specified LayoutInflater.
   */
  @NonNull
  public static ItemSkeletonCompanyOriginalQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_company_original_question, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCompanyOriginalQuestionBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields. The
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if rootView is not a ShimmerLayout.
    return new ItemSkeletonCompanyOriginalQuestionBinding((ShimmerLayout) rootView, (ShimmerLayout) rootView);
  }
}
