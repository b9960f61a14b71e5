/*
 * Wraps layout_liveroom_question_ask, whose root is itself the only bound view, a TextView. bind
 * does no child lookup: it casts the given view and stores it twice, as the root and as
 * tvLiveroomQuestionAsk.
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

public final class LayoutLiveroomQuestionAskBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiveroomQuestionAsk;

  private LayoutLiveroomQuestionAskBinding(@NonNull TextView rootView,
      @NonNull TextView tvLiveroomQuestionAsk) {
    this.rootView = rootView;
    this.tvLiveroomQuestionAsk = tvLiveroomQuestionAsk;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_liveroom_question_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomQuestionAskBinding bind(@NonNull View rootView) {
    // With no id lookup, there is no missing-view path; a null root is rejected here instead, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvLiveroomQuestionAsk are the same object, so changes made through either field
    // affect one view. A root that is not a TextView throws ClassCastException.
    TextView tvLiveroomQuestionAsk = (TextView) rootView;

    return new LayoutLiveroomQuestionAskBinding((TextView) rootView, tvLiveroomQuestionAsk);
  }
}
