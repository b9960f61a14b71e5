/*
 * Binds the item_skeleton_ban_and_answer_question layout, whose top view is itself a ShimmerLayout
 * and needs no child lookup. bind casts the root once and stores it both as the root and as
 * skeletonLayout, so both fields refer to the same object. inflate builds the tree and defers to
 * bind.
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

public final class ItemSkeletonBanAndAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout skeletonLayout;

  private ItemSkeletonBanAndAnswerQuestionBinding(@NonNull ShimmerLayout rootView,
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
  public static ItemSkeletonBanAndAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonBanAndAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_ban_and_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonBanAndAnswerQuestionBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null. This check therefore rejects a null
    // root up front, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerLayout fails here with ClassCastException.
    ShimmerLayout skeletonLayout = (ShimmerLayout) rootView;

    return new ItemSkeletonBanAndAnswerQuestionBinding((ShimmerLayout) rootView, skeletonLayout);
  }
}
