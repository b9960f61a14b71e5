/*
 * Binds a question-bank list sub-item whose ConstraintLayout root holds a single NCTextView title.
 * There are two ways in: the two inflate overloads, which both end in bind, or passing an already
 * inflated view straight to bind. bind looks up the title by ID and wraps the root and the title
 * in a new binding. If the title is absent, it throws a NullPointerException whose message names
 * the ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemQuestionbankv2ListSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCTextView tvQuestionbankv2ListSubTitle;

  private ItemQuestionbankv2ListSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCTextView tvQuestionbankv2ListSubTitle) {
    this.rootView = rootView;
    this.tvQuestionbankv2ListSubTitle = tvQuestionbankv2ListSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankv2ListSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankv2ListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the third
    // argument stays false. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_questionbankv2_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankv2ListSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_questionbankv2_list_sub_title;
      NCTextView tvQuestionbankv2ListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2ListSubTitle == null) {
        break missingId;
      }

      return new ItemQuestionbankv2ListSubBinding((ConstraintLayout) rootView,
          tvQuestionbankv2ListSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
