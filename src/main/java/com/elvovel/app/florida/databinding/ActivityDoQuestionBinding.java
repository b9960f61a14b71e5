/*
 * Binds the views of the activity_do_question layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the layout and hands its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required child by id in a fixed order, reports the
 * first missing id through an exception, and otherwise passes every view to the private
 * constructor. clDoquestionRoot is not found by a child lookup but is the root view itself, so it
 * and getRoot refer to one object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.question.doquestion.customView.DragFrameLayout;

/**
 * Holds one final reference per required view, set once by the constructor; besides standard
 * widgets it holds the app's own DragFrameLayout and NCTextView views and a ViewPager2.
 */
public final class ActivityDoQuestionBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind stores the same object in clDoquestionRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull public final ConstraintLayout clDoquestionRoot;

  @NonNull public final ConstraintLayout clDoquestionToolbar;

  @NonNull public final View dividerDoquestionAbove;

  @NonNull public final DragFrameLayout flDoquestionAbove;

  @NonNull public final FrameLayout flDoquestionAboveMain;

  @NonNull public final FrameLayout flDoquestionAnswerSheet;

  @NonNull public final FrameLayout flDoquestionMore;

  @NonNull public final FrameLayout flDoquestionNavigation;

  @NonNull public final ImageView ivDoquestionNavigation;

  @NonNull public final LinearLayout llDoquestionBottomButton;

  @NonNull public final LinearLayout llDoquestionRoot;

  @NonNull public final NCTextView tvDoquestionNext;

  @NonNull public final NCTextView tvDoquestionPrevious;

  @NonNull public final NCTextView tvDoquestionProgress;

  @NonNull public final NCTextView tvDoquestionTimer;

  @NonNull public final View viewDoquestionHeaderProgressDone;

  @NonNull public final View viewDoquestionHeaderProgressFull;

  @NonNull public final ViewPager2 vp2Doquestion;

  /**
   * Private, so that bind, which has checked every view for null, is the only source of instances.
   */
  private ActivityDoQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDoquestionRoot, @NonNull ConstraintLayout clDoquestionToolbar,
      @NonNull View dividerDoquestionAbove, @NonNull DragFrameLayout flDoquestionAbove,
      @NonNull FrameLayout flDoquestionAboveMain, @NonNull FrameLayout flDoquestionAnswerSheet,
      @NonNull FrameLayout flDoquestionMore, @NonNull FrameLayout flDoquestionNavigation,
      @NonNull ImageView ivDoquestionNavigation, @NonNull LinearLayout llDoquestionBottomButton,
      @NonNull LinearLayout llDoquestionRoot, @NonNull NCTextView tvDoquestionNext,
      @NonNull NCTextView tvDoquestionPrevious, @NonNull NCTextView tvDoquestionProgress,
      @NonNull NCTextView tvDoquestionTimer, @NonNull View viewDoquestionHeaderProgressDone,
      @NonNull View viewDoquestionHeaderProgressFull, @NonNull ViewPager2 vp2Doquestion) {
    this.rootView = rootView;
    this.clDoquestionRoot = clDoquestionRoot;
    this.clDoquestionToolbar = clDoquestionToolbar;
    this.dividerDoquestionAbove = dividerDoquestionAbove;
    this.flDoquestionAbove = flDoquestionAbove;
    this.flDoquestionAboveMain = flDoquestionAboveMain;
    this.flDoquestionAnswerSheet = flDoquestionAnswerSheet;
    this.flDoquestionMore = flDoquestionMore;
    this.flDoquestionNavigation = flDoquestionNavigation;
    this.ivDoquestionNavigation = ivDoquestionNavigation;
    this.llDoquestionBottomButton = llDoquestionBottomButton;
    this.llDoquestionRoot = llDoquestionRoot;
    this.tvDoquestionNext = tvDoquestionNext;
    this.tvDoquestionPrevious = tvDoquestionPrevious;
    this.tvDoquestionProgress = tvDoquestionProgress;
    this.tvDoquestionTimer = tvDoquestionTimer;
    this.viewDoquestionHeaderProgressDone = viewDoquestionHeaderProgressDone;
    this.viewDoquestionHeaderProgressFull = viewDoquestionHeaderProgressFull;
    this.vp2Doquestion = vp2Doquestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, whose descendants the other fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityDoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, which leaves the caller to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the false flag makes inflate return the layout
    // root itself instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_do_question, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoQuestionBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken first, before any id is assigned: the root itself is this view, so this step cannot
      // reach the missing-id path, but a root of another class throws ClassCastException here.
      ConstraintLayout clDoquestionRoot = (ConstraintLayout) rootView;

      // From here on, each lookup sets id before searching, so if fl_doquestion_more were absent,
      // id would equal R.id.fl_doquestion_more at the break and the lookups after it would not
      // run.
      id = R.id.cl_doquestion_toolbar;
      // findChildViewById returns null when no child has the id; the target type comes from the
      // local variable, so a child of another class fails with a ClassCastException instead.
      ConstraintLayout clDoquestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clDoquestionToolbar == null) {
        break missingId;
      }

      id = R.id.divider_doquestion_above;
      View dividerDoquestionAbove = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoquestionAbove == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_above;
      // The view under this id must be a DragFrameLayout, a custom class of this app, or the
      // assignment fails.
      DragFrameLayout flDoquestionAbove = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionAbove == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_above_main;
      FrameLayout flDoquestionAboveMain = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionAboveMain == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_answer_sheet;
      FrameLayout flDoquestionAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionAnswerSheet == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_more;
      FrameLayout flDoquestionMore = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionMore == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_navigation;
      FrameLayout flDoquestionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionNavigation == null) {
        break missingId;
      }

      id = R.id.iv_doquestion_navigation;
      ImageView ivDoquestionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivDoquestionNavigation == null) {
        break missingId;
      }

      id = R.id.ll_doquestion_bottom_button;
      LinearLayout llDoquestionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llDoquestionBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_doquestion_root;
      LinearLayout llDoquestionRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDoquestionRoot == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_next;
      NCTextView tvDoquestionNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionNext == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_previous;
      NCTextView tvDoquestionPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionPrevious == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_progress;
      NCTextView tvDoquestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionProgress == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_timer;
      NCTextView tvDoquestionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionTimer == null) {
        break missingId;
      }

      id = R.id.view_doquestion_header_progress_done;
      View viewDoquestionHeaderProgressDone = ViewBindings.findChildViewById(rootView, id);
      if (viewDoquestionHeaderProgressDone == null) {
        break missingId;
      }

      id = R.id.view_doquestion_header_progress_full;
      View viewDoquestionHeaderProgressFull = ViewBindings.findChildViewById(rootView, id);
      if (viewDoquestionHeaderProgressFull == null) {
        break missingId;
      }

      id = R.id.vp2_doquestion;
      // This is the last check; once it passes, every view exists and the constructor call below
      // runs.
      ViewPager2 vp2Doquestion = ViewBindings.findChildViewById(rootView, id);
      if (vp2Doquestion == null) {
        break missingId;
      }

      // The root is cast again to match the ConstraintLayout type of rootView.
      return new ActivityDoQuestionBinding((ConstraintLayout) rootView, clDoquestionRoot,
          clDoquestionToolbar, dividerDoquestionAbove, flDoquestionAbove, flDoquestionAboveMain,
          flDoquestionAnswerSheet, flDoquestionMore, flDoquestionNavigation, ivDoquestionNavigation,
          llDoquestionBottomButton, llDoquestionRoot, tvDoquestionNext, tvDoquestionPrevious,
          tvDoquestionProgress, tvDoquestionTimer, viewDoquestionHeaderProgressDone,
          viewDoquestionHeaderProgressFull, vp2Doquestion);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, it also escapes both inflate methods, so a mismatched
    // layout fails as soon as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
