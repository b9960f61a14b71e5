/*
 * Binds the layout_wrong_question_info layout, which must have a ConstraintLayout root, and
 * exposes nine required views. These are a number container, four LinearLayout rows, a switch and
 * three text views. The layout is created through either inflate overload and then passed to bind.
 * bind looks up each id in turn and throws at the first missing one, naming it, so every field of
 * a returned binding is set.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

public final class LayoutWrongQuestionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout numberContainer;

  @NonNull
  public final LinearLayout todayPracticeLayout;

  @NonNull
  public final LinearLayout todayWrongQuestionLayout;

  @NonNull
  public final LinearLayout totalCountLayout;

  @NonNull
  public final LinearLayout wrongQuestionStatusLayout;

  @NonNull
  public final NCSwitch ncSwitch;

  @NonNull
  public final TextView todayPracticeText;

  @NonNull
  public final TextView todayWrongQuestionText;

  @NonNull
  public final TextView totalCountText;

  /**
   * The constructor is private, so instances come only from bind after all nine lookups have
   * succeeded. The parameters follow the same order as those lookups.
   */
  private LayoutWrongQuestionInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout numberContainer, @NonNull LinearLayout todayPracticeLayout,
      @NonNull LinearLayout todayWrongQuestionLayout, @NonNull LinearLayout totalCountLayout,
      @NonNull LinearLayout wrongQuestionStatusLayout, @NonNull NCSwitch ncSwitch,
      @NonNull TextView todayPracticeText, @NonNull TextView todayWrongQuestionText,
      @NonNull TextView totalCountText) {
    this.root = root;
    this.numberContainer = numberContainer;
    this.todayPracticeLayout = todayPracticeLayout;
    this.todayWrongQuestionLayout = todayWrongQuestionLayout;
    this.totalCountLayout = totalCountLayout;
    this.wrongQuestionStatusLayout = wrongQuestionStatusLayout;
    this.ncSwitch = ncSwitch;
    this.todayPracticeText = todayPracticeText;
    this.todayWrongQuestionText = todayWrongQuestionText;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWrongQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWrongQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent contributes only layout parameters. The view is
    // added by hand only when attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_wrong_question_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWrongQuestionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_number_container;
      // findChildViewById searches below rootView and skips rootView itself, so this nested
      // ConstraintLayout is a separate view from the root.
      ConstraintLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.ll_today_practice;
      LinearLayout todayPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayPracticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_today_wrong_question;
      LinearLayout todayWrongQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayWrongQuestionLayout == null) {
        break missingId;
      }

      id = R.id.ll_total_count;
      LinearLayout totalCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_wrong_question_status;
      LinearLayout wrongQuestionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionStatusLayout == null) {
        break missingId;
      }

      id = R.id.nc_switch;
      // The result is cast to NCSwitch at this assignment. If the view with this id has another
      // class, a ClassCastException is thrown instead of the missing-view error.
      NCSwitch ncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ncSwitch == null) {
        break missingId;
      }

      id = R.id.tv_today_practice;
      // The text views are looked up after their row layouts. A layout that lacks both
      // ll_today_practice and tv_today_practice therefore reports only the row.
      TextView todayPracticeText = ViewBindings.findChildViewById(rootView, id);
      if (todayPracticeText == null) {
        break missingId;
      }

      id = R.id.tv_today_wrong_question;
      TextView todayWrongQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (todayWrongQuestionText == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws ClassCastException here,
      // after all the child lookups have already passed.
      return new LayoutWrongQuestionInfoBinding((ConstraintLayout) rootView, numberContainer,
          todayPracticeLayout, todayWrongQuestionLayout, totalCountLayout,
          wrongQuestionStatusLayout, ncSwitch, todayPracticeText, todayWrongQuestionText,
          totalCountText);
    }
    // Control arrives only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
