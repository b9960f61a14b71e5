/*
 * Wraps item_question_list_loading, whose whole layout is a single TextView, so the root and
 * tvQuestionCommentLoading are the same view; inflate builds it and bind wraps it without any
 * child lookup.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemQuestionListLoadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points at the root TextView, the same object getRoot returns.
   */
  @NonNull
  public final TextView tvQuestionCommentLoading;

  private ItemQuestionListLoadingBinding(@NonNull TextView rootView,
      @NonNull TextView tvQuestionCommentLoading) {
    this.rootView = rootView;
    this.tvQuestionCommentLoading = tvQuestionCommentLoading;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListLoadingBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView; a non-null root that is
    // not a TextView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvQuestionCommentLoading = (TextView) rootView;

    return new ItemQuestionListLoadingBinding((TextView) rootView, tvQuestionCommentLoading);
  }
}
