/*
 * Binds the sixteen child views of the activity_essay_paper_terminal layout under a
 * ConstraintLayout root. These include a DragFrameLayoutV2 container with a FrameLayout inside its
 * group, answer-sheet and more frames, a toolbar with back button and title, progress texts and
 * header progress views, sub-question and bottom-button rows, previous and next texts, and a
 * ViewPager. Both inflate overloads funnel into bind. bind checks the ids one after another and
 * returns a binding only when all are present. If any is absent, it throws a NullPointerException
 * naming the first missing id in that order.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.DragFrameLayoutV2;

/**
 * The root is typed as ConstraintLayout, so getRoot and bind both depend on the layout's top
 * element being one.
 */
public final class ActivityEssayPaperTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no widget-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View dividerAbove;

  @NonNull
  public final DragFrameLayoutV2 aboveContainer;

  @NonNull
  public final FrameLayout aboveMainLayout;

  @NonNull
  public final FrameLayout answerSheetLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout subQuestionsLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Like headerProgressFull and dividerAbove, this is typed only as View. Any sizing or colouring
   * is done by callers through View methods.
   */
  @NonNull
  public final View headerProgressDone;

  @NonNull
  public final View headerProgressFull;

  @NonNull
  public final ViewPager pager;

  /**
   * Takes the root and sixteen views in exactly the order bind resolves them. Only bind calls it,
   * after every lookup succeeded.
   */
  private ActivityEssayPaperTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerAbove, @NonNull DragFrameLayoutV2 aboveContainer,
      @NonNull FrameLayout aboveMainLayout, @NonNull FrameLayout answerSheetLayout,
      @NonNull FrameLayout moreLayout, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout subQuestionsLayout, @NonNull TextView nextText,
      @NonNull TextView previousText, @NonNull TextView progressText, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar, @NonNull View headerProgressDone,
      @NonNull View headerProgressFull, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.dividerAbove = dividerAbove;
    this.aboveContainer = aboveContainer;
    this.aboveMainLayout = aboveMainLayout;
    this.answerSheetLayout = answerSheetLayout;
    this.moreLayout = moreLayout;
    this.backButton = backButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.progressLayout = progressLayout;
    this.subQuestionsLayout = subQuestionsLayout;
    this.nextText = nextText;
    this.previousText = previousText;
    this.progressText = progressText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.headerProgressDone = headerProgressDone;
    this.headerProgressFull = headerProgressFull;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssayPaperTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssayPaperTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's ConstraintLayout
    // root, which bind casts. Passing true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_essay_paper_terminal, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssayPaperTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are missing. Only the
      // first missing one in this sequence reaches the message.
      id = R.id.divider_doquestion_above;
      View dividerAbove = ViewBindings.findChildViewById(rootView, id);
      if (dividerAbove == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_above;
      // The view under this id must be a DragFrameLayoutV2. A plain FrameLayout with the same id
      // would throw ClassCastException here instead of leaving the block.
      DragFrameLayoutV2 aboveContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboveContainer == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_above_main;
      FrameLayout aboveMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboveMainLayout == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_answer_sheet;
      FrameLayout answerSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerSheetLayout == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_more;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // iv_back is resolved only inside this layout's tree, so the same id name used in other
      // layouts does not interfere.
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_doquestion_bottom_button;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_questions;
      LinearLayout subQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_previous;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The two header progress views are separate required ids, and either one missing aborts the
      // whole bind.
      id = R.id.view_doquestion_header_progress_done;
      View headerProgressDone = ViewBindings.findChildViewById(rootView, id);
      if (headerProgressDone == null) {
        break missingId;
      }

      id = R.id.view_doquestion_header_progress_full;
      View headerProgressFull = ViewBindings.findChildViewById(rootView, id);
      if (headerProgressFull == null) {
        break missingId;
      }

      id = R.id.vp_doquestion;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Succeeds only if the given view is a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityEssayPaperTerminalBinding((ConstraintLayout) rootView, dividerAbove,
          aboveContainer, aboveMainLayout, answerSheetLayout, moreLayout, backButton,
          bottomButtonLayout, progressLayout, subQuestionsLayout, nextText, previousText,
          progressText, titleText, toolbar, headerProgressDone, headerProgressFull, pager);
    }
    // Example: if every view up to view_doquestion_header_progress_done is found but
    // view_doquestion_header_progress_full is not, id still holds that last id. The message then
    // ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
