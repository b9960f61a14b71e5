/*
 * Holds a typed reference to the one custom text view in the layout_question_bank_custom_tips_new
 * resource, whose root is a LinearLayoutCompat. Both inflate overloads build the tree and call
 * bind. bind finds nctvKnow under the root and returns the holder, or throws naming the id if it
 * is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutQuestionBankCustomTipsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field type is an app-specific TextView subclass, so the resource must declare nctvKnow as
   * that class for bind's typed assignment to succeed.
   */
  @NonNull
  public final NCTextView nctvKnow;

  private LayoutQuestionBankCustomTipsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NCTextView nctvKnow) {
    this.rootView = rootView;
    this.nctvKnow = nctvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets attachToParent decide placement while
    // parent still supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_question_bank_custom_tips_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.nctvKnow;
      NCTextView nctvKnow = ViewBindings.findChildViewById(rootView, id);
      if (nctvKnow == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, so binding a plain LinearLayout that contains
      // nctvKnow throws ClassCastException.
      return new LayoutQuestionBankCustomTipsNewBinding((LinearLayoutCompat) rootView, nctvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
