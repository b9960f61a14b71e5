/*
 * Wraps a tips layout whose root is a LinearLayoutCompat and holds one required NCTextView.
 * Inflation and direct binding both go through bind, which finds the child by ID and fails loudly
 * when it is absent.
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

public final class LayoutQuestionBankCustomTipsBinding implements ViewBinding {
  /**
   * getRoot exposes this field. bind casts the incoming view to LinearLayoutCompat, so other root
   * types throw a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NCTextView nctvKnow;

  private LayoutQuestionBankCustomTipsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutQuestionBankCustomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. Attachment happens through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_question_bank_custom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBankCustomTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nctvKnow;
      NCTextView nctvKnow = ViewBindings.findChildViewById(rootView, id);
      if (nctvKnow == null) {
        break missingId;
      }

      return new LayoutQuestionBankCustomTipsBinding((LinearLayoutCompat) rootView, nctvKnow);
    }
    // Reached only when nctvKnow was not found. Because this lookup is the sole one, id always
    // names nctvKnow here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
