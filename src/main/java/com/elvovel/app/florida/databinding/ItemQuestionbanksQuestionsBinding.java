/*
 * Binds the item_questionbanks_questions layout, whose root is itself a single TextView with no
 * children to look up. bind casts that view and stores it twice, as rootView and as
 * tvItemQuestionbankQuestions.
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

public final class ItemQuestionbanksQuestionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView, not a child of it.
   */
  @NonNull
  public final TextView tvItemQuestionbankQuestions;

  private ItemQuestionbanksQuestionsBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemQuestionbankQuestions) {
    this.rootView = rootView;
    this.tvItemQuestionbankQuestions = tvItemQuestionbankQuestions;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbanksQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the TextView has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbanksQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here, and attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_questionbanks_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbanksQuestionsBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException.
    TextView tvItemQuestionbankQuestions = (TextView) rootView;

    return new ItemQuestionbanksQuestionsBinding((TextView) rootView, tvItemQuestionbankQuestions);
  }
}
