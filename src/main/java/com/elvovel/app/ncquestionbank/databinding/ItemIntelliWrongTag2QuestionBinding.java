/*
 * Binds R.layout.item_intelli_wrong_tag2_question: a LinearLayout root with two TextViews found by
 * R.id.tv_number and R.id.tv_title. Both inflate overloads end in bind, which stops at the first
 * missing child and throws with its resource name.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemIntelliWrongTag2QuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_number, which is searched before R.id.tv_title.
   */
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  private ItemIntelliWrongTag2QuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelliWrongTag2QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelliWrongTag2QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_intelli_wrong_tag2_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure here leaves the view in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemIntelliWrongTag2QuestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // If tv_number is missing, the block exits at once with id = R.id.tv_number and tv_title is
    // never searched.
    missingId: {
      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemIntelliWrongTag2QuestionBinding((LinearLayout) rootView, numberText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
