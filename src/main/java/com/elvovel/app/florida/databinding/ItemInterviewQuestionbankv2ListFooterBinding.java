/*
 * Wraps the root of the item_interview_questionbankv2_list_footer layout. No child views are
 * looked up, so the binding holds only the root, typed as plain View. inflate creates the view and
 * passes it to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

/**
 * 刷题V2列表页尾展示
 */
public final class ItemInterviewQuestionbankv2ListFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemInterviewQuestionbankv2ListFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewQuestionbankv2ListFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewQuestionbankv2ListFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the parent only shapes layout params; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_interview_questionbankv2_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewQuestionbankv2ListFooterBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because no child lookup would otherwise touch rootView; any non-null
    // View is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInterviewQuestionbankv2ListFooterBinding(rootView);
  }
}
