/*
 * Binds the item_questionbank_program_question layout, whose root is a LinearLayout, to typed
 * fields for its four children and for the root itself. The children include two custom views,
 * HardLevelTextView and NCCommonItemTypeAndDataView. Both inflate overloads inflate the layout and
 * delegate to bind. bind fills the fields only after every id has resolved. If any lookup fails,
 * it throws a NullPointerException that carries the resource name of the first missing id, so a
 * returned binding never holds a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.HardLevelTextView;
import com.elvovel.app.florida.common.view.NCCommonItemTypeAndDataView;

public final class ItemQuestionbankProgramQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class that carries the point_program_status id satisfies
   * the lookup.
   */
  @NonNull
  public final View pointProgramStatus;

  /**
   * Points to the same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootItemQuestionbankProgramQuestion;

  @NonNull
  public final NCCommonItemTypeAndDataView tadvQuestionbankProgramQuestion;

  @NonNull
  public final HardLevelTextView tvQuestionbankProgramQuestionHard;

  @NonNull
  public final TextView tvQuestionbankProgramQuestionName;

  private ItemQuestionbankProgramQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull View pointProgramStatus,
      @NonNull LinearLayout rootItemQuestionbankProgramQuestion,
      @NonNull NCCommonItemTypeAndDataView tadvQuestionbankProgramQuestion,
      @NonNull HardLevelTextView tvQuestionbankProgramQuestionHard,
      @NonNull TextView tvQuestionbankProgramQuestionName) {
    this.rootView = rootView;
    this.pointProgramStatus = pointProgramStatus;
    this.rootItemQuestionbankProgramQuestion = rootItemQuestionbankProgramQuestion;
    this.tadvQuestionbankProgramQuestion = tadvQuestionbankProgramQuestion;
    this.tvQuestionbankProgramQuestionHard = tvQuestionbankProgramQuestionHard;
    this.tvQuestionbankProgramQuestionName = tvQuestionbankProgramQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankProgramQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankProgramQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attachment happens below; parent only shapes the
    // root's layout params. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_questionbank_program_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankProgramQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing point_program_status is reported
      // even when the root is also of the wrong type.
      id = R.id.point_program_status;
      View pointProgramStatus = ViewBindings.findChildViewById(rootView, id);
      if (pointProgramStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, but only after
      // point_program_status has been found.
      LinearLayout rootItemQuestionbankProgramQuestion = (LinearLayout) rootView;

      // The remaining lookups run in the order tadv, hard, name, and each one stops at the first
      // absence.
      id = R.id.tadv_questionbank_program_question;
      NCCommonItemTypeAndDataView tadvQuestionbankProgramQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tadvQuestionbankProgramQuestion == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_program_question_hard;
      HardLevelTextView tvQuestionbankProgramQuestionHard = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankProgramQuestionHard == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_program_question_name;
      TextView tvQuestionbankProgramQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankProgramQuestionName == null) {
        break missingId;
      }

      return new ItemQuestionbankProgramQuestionBinding((LinearLayout) rootView, pointProgramStatus,
          rootItemQuestionbankProgramQuestion, tadvQuestionbankProgramQuestion,
          tvQuestionbankProgramQuestionHard, tvQuestionbankProgramQuestionName);
    }
    // After a break, id is the id that failed. For example, if point_program_status and tadv
    // resolve but the hard view is missing, the message names the resource of
    // tv_questionbank_program_question_hard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
