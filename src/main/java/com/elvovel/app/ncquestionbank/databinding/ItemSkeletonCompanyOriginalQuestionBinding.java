/*
 * Binds the item_skeleton_company_original_question layout, whose root view is a ShimmerLayout
 * with no children looked up. bind casts that root and stores the same object twice, as the root
 * and as skeletonLayout. inflate creates the tree, optionally attaches it with addView, and then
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

public final class ItemSkeletonCompanyOriginalQuestionBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout skeletonLayout;

  private ItemSkeletonCompanyOriginalQuestionBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonCompanyOriginalQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCompanyOriginalQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_company_original_question, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCompanyOriginalQuestionBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged and yield a binding holding nulls. Rejecting it
    // here keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerLayout skeletonLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonCompanyOriginalQuestionBinding((ShimmerLayout) rootView, skeletonLayout);
  }
}
