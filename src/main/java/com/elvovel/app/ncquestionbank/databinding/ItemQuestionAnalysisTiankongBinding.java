/*
 * Binds the item_question_analysis_tiankong layout to a holder with an EditText and two TextViews
 * inside a ConstraintLayout root. inflate creates the tree and delegates to bind, and bind can
 * also be used on a view inflated elsewhere. The three ids are checked in the order
 * et_tiankong_answer, tv_tiankong_answer, tv_tiankong_option. The holder is constructed only when
 * all three are present; otherwise a NullPointerException names the first missing one.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionAnalysisTiankongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this holder. It is assigned to an EditText variable, so the view at
   * et_tiankong_answer must be an EditText or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etTiankongAnswer;

  @NonNull
  public final TextView tvTiankongAnswer;

  @NonNull
  public final TextView tvTiankongOption;

  private ItemQuestionAnalysisTiankongBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTiankongAnswer, @NonNull TextView tvTiankongAnswer,
      @NonNull TextView tvTiankongOption) {
    this.rootView = rootView;
    this.etTiankongAnswer = etTiankongAnswer;
    this.tvTiankongAnswer = tvTiankongAnswer;
    this.tvTiankongOption = tvTiankongOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnalysisTiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnalysisTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_analysis_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnalysisTiankongBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.et_tiankong_answer;
      EditText etTiankongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etTiankongAnswer == null) {
        break missingId;
      }

      id = R.id.tv_tiankong_answer;
      TextView tvTiankongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTiankongAnswer == null) {
        break missingId;
      }

      id = R.id.tv_tiankong_option;
      TextView tvTiankongOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTiankongOption == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all three lookups have passed.
      return new ItemQuestionAnalysisTiankongBinding((ConstraintLayout) rootView, etTiankongAnswer,
          tvTiankongAnswer, tvTiankongOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
