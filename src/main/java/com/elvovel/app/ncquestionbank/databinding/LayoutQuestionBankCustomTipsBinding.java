/*
 * Binds the layout_question_bank_custom_tips layout, a LinearLayoutCompat root that holds one
 * required text view. Either inflate overload ends in bind. bind throws a NullPointerException
 * that names tv_know when the view is absent, so the knowText field is never null.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutQuestionBankCustomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView knowText;

  private LayoutQuestionBankCustomTipsBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView knowText) {
    this.root = root;
    this.knowText = knowText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the parent's layout parameters apply.
    // It is added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_question_bank_custom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_know;
      // The search covers rootView's children and their subtrees, not rootView itself.
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayoutCompat.
      return new LayoutQuestionBankCustomTipsBinding((LinearLayoutCompat) rootView, knowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
