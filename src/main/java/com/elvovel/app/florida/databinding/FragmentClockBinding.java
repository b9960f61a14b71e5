/*
 * Inflates or wraps the clock screen layout, whose root is a ScrollView, and exposes each required
 * child as a typed, non-null field. Callers get an instance in one of two ways: inflate builds the
 * view tree and hands it to bind, or they call bind directly on a tree that already exists. bind
 * looks up every id in a fixed order. It either passes all the views to the private constructor or
 * throws, naming the first id it did not find. The fields are final and set once, so the binding
 * reflects the tree at bind time and later changes to the hierarchy are not tracked.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentClockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelClock;

  @NonNull
  public final TextView clockDoneQuestionCntText;

  @NonNull
  public final TextView clockLearCourseCntText;

  @NonNull
  public final TextView clockSubmitCodeCntText;

  @NonNull
  public final ImageView clockSuccessImage;

  @NonNull
  public final TextView clockSuccessTip;

  @NonNull
  public final TextView clockTip;

  @NonNull
  public final RelativeLayout clockTipLayout;

  @NonNull
  public final EditText feelingEditText;

  @NonNull
  public final TextView fightTextView;

  @NonNull
  public final TextView gotoClock;

  @NonNull
  public final TextView gotoClockList;

  @NonNull
  public final LinearLayout otherClockGroup;

  @NonNull
  public final TextView shareClock;

  @NonNull
  public final RelativeLayout successClockTipLayout;

  @NonNull
  public final TextView successGotoClockList;

  @NonNull
  public final TextView todayClockDaysTextView;

  @NonNull
  public final TextView todayDateTextView;

  private FragmentClockBinding(@NonNull ScrollView rootView, @NonNull TextView cancelClock,
      @NonNull TextView clockDoneQuestionCntText, @NonNull TextView clockLearCourseCntText,
      @NonNull TextView clockSubmitCodeCntText, @NonNull ImageView clockSuccessImage,
      @NonNull TextView clockSuccessTip, @NonNull TextView clockTip,
      @NonNull RelativeLayout clockTipLayout, @NonNull EditText feelingEditText,
      @NonNull TextView fightTextView, @NonNull TextView gotoClock,
      @NonNull TextView gotoClockList, @NonNull LinearLayout otherClockGroup,
      @NonNull TextView shareClock, @NonNull RelativeLayout successClockTipLayout,
      @NonNull TextView successGotoClockList, @NonNull TextView todayClockDaysTextView,
      @NonNull TextView todayDateTextView) {
    this.rootView = rootView;
    this.cancelClock = cancelClock;
    this.clockDoneQuestionCntText = clockDoneQuestionCntText;
    this.clockLearCourseCntText = clockLearCourseCntText;
    this.clockSubmitCodeCntText = clockSubmitCodeCntText;
    this.clockSuccessImage = clockSuccessImage;
    this.clockSuccessTip = clockSuccessTip;
    this.clockTip = clockTip;
    this.clockTipLayout = clockTipLayout;
    this.feelingEditText = feelingEditText;
    this.fightTextView = fightTextView;
    this.gotoClock = gotoClock;
    this.gotoClockList = gotoClockList;
    this.otherClockGroup = otherClockGroup;
    this.shareClock = shareClock;
    this.successClockTipLayout = successClockTipLayout;
    this.successGotoClockList = successGotoClockList;
    this.todayClockDaysTextView = todayClockDaysTextView;
    this.todayDateTextView = todayDateTextView;
  }

  /**
   * Returns the top of the bound tree, which is the view passed to bind and cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root gets no LayoutParams from
   * a container and is left for the caller to place.
   */
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because inflating with attach true returns the parent
    // rather than the layout root, and bind needs the layout root. Passing parent still lets its
    // LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump to the throw below while id still holds the
    // id that failed; reaching the return inside the block means every lookup succeeded.
    missingId: {
      // Lookup order decides which id is reported. If both clock_tip and share_clock were absent,
      // only clock_tip would appear in the message, because its check runs first.
      id = R.id.cancel_clock;
      // Each lookup is typed by its target variable. If the layout had a view of another class
      // under this id, the assignment would throw ClassCastException instead of breaking out.
      TextView cancelClock = ViewBindings.findChildViewById(rootView, id);
      if (cancelClock == null) {
        break missingId;
      }

      id = R.id.clock_done_question_cnt_text;
      TextView clockDoneQuestionCntText = ViewBindings.findChildViewById(rootView, id);
      if (clockDoneQuestionCntText == null) {
        break missingId;
      }

      id = R.id.clock_lear_course_cnt_text;
      TextView clockLearCourseCntText = ViewBindings.findChildViewById(rootView, id);
      if (clockLearCourseCntText == null) {
        break missingId;
      }

      id = R.id.clock_submit_code_cnt_text;
      TextView clockSubmitCodeCntText = ViewBindings.findChildViewById(rootView, id);
      if (clockSubmitCodeCntText == null) {
        break missingId;
      }

      id = R.id.clock_success_image;
      ImageView clockSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessImage == null) {
        break missingId;
      }

      id = R.id.clock_success_tip;
      TextView clockSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessTip == null) {
        break missingId;
      }

      id = R.id.clock_tip;
      TextView clockTip = ViewBindings.findChildViewById(rootView, id);
      if (clockTip == null) {
        break missingId;
      }

      id = R.id.clock_tip_layout;
      RelativeLayout clockTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockTipLayout == null) {
        break missingId;
      }

      id = R.id.feeling_edit_text;
      EditText feelingEditText = ViewBindings.findChildViewById(rootView, id);
      if (feelingEditText == null) {
        break missingId;
      }

      id = R.id.fight_text_view;
      TextView fightTextView = ViewBindings.findChildViewById(rootView, id);
      if (fightTextView == null) {
        break missingId;
      }

      id = R.id.goto_clock;
      TextView gotoClock = ViewBindings.findChildViewById(rootView, id);
      if (gotoClock == null) {
        break missingId;
      }

      id = R.id.goto_clock_list;
      TextView gotoClockList = ViewBindings.findChildViewById(rootView, id);
      if (gotoClockList == null) {
        break missingId;
      }

      id = R.id.other_clock_group;
      LinearLayout otherClockGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherClockGroup == null) {
        break missingId;
      }

      id = R.id.share_clock;
      TextView shareClock = ViewBindings.findChildViewById(rootView, id);
      if (shareClock == null) {
        break missingId;
      }

      id = R.id.success_clock_tip_layout;
      RelativeLayout successClockTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (successClockTipLayout == null) {
        break missingId;
      }

      id = R.id.success_goto_clock_list;
      TextView successGotoClockList = ViewBindings.findChildViewById(rootView, id);
      if (successGotoClockList == null) {
        break missingId;
      }

      id = R.id.today_clock_days_text_view;
      TextView todayClockDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayClockDaysTextView == null) {
        break missingId;
      }

      id = R.id.today_date_text_view;
      TextView todayDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayDateTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type passed to bind
      // throws ClassCastException here, after all the child lookups have passed.
      return new FragmentClockBinding((ScrollView) rootView, cancelClock, clockDoneQuestionCntText,
          clockLearCourseCntText, clockSubmitCodeCntText, clockSuccessImage, clockSuccessTip,
          clockTip, clockTipLayout, feelingEditText, fightTextView, gotoClock, gotoClockList,
          otherClockGroup, shareClock, successClockTipLayout, successGotoClockList,
          todayClockDaysTextView, todayDateTextView);
    }
    // getResourceName turns the numeric id back into its package, type and entry form. For
    // example, a missing feeling_edit_text yields a message ending in the app package followed by
    // :id/feeling_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never see a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
