/*
 * Binds the layout_question_terminal_v2_question_header layout, whose FrameLayout root contains
 * ten views the code requires. These are FrameLayouts, a FlexboxLayout, an ImageView, a
 * LinearLayout, three NCTextViews and a plain View. Callers obtain an instance only through
 * inflate or bind. Both inflate overloads inflate the layout detached, optionally attach it by
 * hand, and then hand the root to bind. bind resolves the ten ids one after another and stops at
 * the first missing one, reporting that id by resource name. Only when every lookup succeeds are
 * all eleven final fields, root included, set in a single constructor call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutQuestionTerminalV2QuestionHeaderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind fills it by casting its argument to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a FrameLayout, so the view found at cv_question_terminal_v2_question must be a
   * FrameLayout or a subclass, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout cvQuestionTerminalV2Question;

  @NonNull
  public final FrameLayout flQuestionTerminalV2QuestionJiexiTiankong;

  @NonNull
  public final FrameLayout flQuestionTerminalV2QuestionJiexiWebview;

  @NonNull
  public final FlexboxLayout flexQuestionTerminalV2QuestionJiexi;

  @NonNull
  public final ImageView ivVideoEnterQuestionTerminalV2;

  @NonNull
  public final LinearLayout llQuestionTerminalV2Jiexi;

  @NonNull
  public final NCTextView tvQuestionTerminalV2QuestionJiexi;

  @NonNull
  public final NCTextView tvQuestionTerminalV2QuestionNum;

  @NonNull
  public final NCTextView tvQuestionTerminalV2QuestionPaperTitle;

  /**
   * Held as a plain View, so any view type at that id satisfies the lookup.
   */
  @NonNull
  public final View viewQuestionTerminalV2ZiliaoChildGradient;

  private LayoutQuestionTerminalV2QuestionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvQuestionTerminalV2Question,
      @NonNull FrameLayout flQuestionTerminalV2QuestionJiexiTiankong,
      @NonNull FrameLayout flQuestionTerminalV2QuestionJiexiWebview,
      @NonNull FlexboxLayout flexQuestionTerminalV2QuestionJiexi,
      @NonNull ImageView ivVideoEnterQuestionTerminalV2,
      @NonNull LinearLayout llQuestionTerminalV2Jiexi,
      @NonNull NCTextView tvQuestionTerminalV2QuestionJiexi,
      @NonNull NCTextView tvQuestionTerminalV2QuestionNum,
      @NonNull NCTextView tvQuestionTerminalV2QuestionPaperTitle,
      @NonNull View viewQuestionTerminalV2ZiliaoChildGradient) {
    this.rootView = rootView;
    this.cvQuestionTerminalV2Question = cvQuestionTerminalV2Question;
    this.flQuestionTerminalV2QuestionJiexiTiankong = flQuestionTerminalV2QuestionJiexiTiankong;
    this.flQuestionTerminalV2QuestionJiexiWebview = flQuestionTerminalV2QuestionJiexiWebview;
    this.flexQuestionTerminalV2QuestionJiexi = flexQuestionTerminalV2QuestionJiexi;
    this.ivVideoEnterQuestionTerminalV2 = ivVideoEnterQuestionTerminalV2;
    this.llQuestionTerminalV2Jiexi = llQuestionTerminalV2Jiexi;
    this.tvQuestionTerminalV2QuestionJiexi = tvQuestionTerminalV2QuestionJiexi;
    this.tvQuestionTerminalV2QuestionNum = tvQuestionTerminalV2QuestionNum;
    this.tvQuestionTerminalV2QuestionPaperTitle = tvQuestionTerminalV2QuestionPaperTitle;
    this.viewQuestionTerminalV2ZiliaoChildGradient = viewQuestionTerminalV2ZiliaoChildGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionTerminalV2QuestionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionTerminalV2QuestionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself. The explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_question_terminal_v2_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below this root for the ten ids and throws if any is absent. An instance
    // returned from this call therefore has every field set.
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionTerminalV2QuestionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The lookup order is fixed: cv, the two jiexi FrameLayouts, the flexbox, the video ImageView,
    // the LinearLayout, the three NCTextViews, then the gradient View. A missing
    // flex_question_terminal_v2_question_jiexi, for example, leaves the last six unchecked and is
    // the id reported.
    missingId: {
      id = R.id.cv_question_terminal_v2_question;
      FrameLayout cvQuestionTerminalV2Question = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionTerminalV2Question == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_question_jiexi_tiankong;
      FrameLayout flQuestionTerminalV2QuestionJiexiTiankong = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2QuestionJiexiTiankong == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_question_jiexi_webview;
      FrameLayout flQuestionTerminalV2QuestionJiexiWebview = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2QuestionJiexiWebview == null) {
        break missingId;
      }

      id = R.id.flex_question_terminal_v2_question_jiexi;
      FlexboxLayout flexQuestionTerminalV2QuestionJiexi = ViewBindings.findChildViewById(rootView, id);
      if (flexQuestionTerminalV2QuestionJiexi == null) {
        break missingId;
      }

      id = R.id.iv_video_enter_question_terminal_v2;
      ImageView ivVideoEnterQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoEnterQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.ll_question_terminal_v2_jiexi;
      LinearLayout llQuestionTerminalV2Jiexi = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTerminalV2Jiexi == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_question_jiexi;
      NCTextView tvQuestionTerminalV2QuestionJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2QuestionJiexi == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_question_num;
      NCTextView tvQuestionTerminalV2QuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2QuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_question_paper_title;
      NCTextView tvQuestionTerminalV2QuestionPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2QuestionPaperTitle == null) {
        break missingId;
      }

      // This is the last lookup, so it fails only if all nine earlier ids were found.
      id = R.id.view_question_terminal_v2_ziliao_child_gradient;
      View viewQuestionTerminalV2ZiliaoChildGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionTerminalV2ZiliaoChildGradient == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all ten lookups succeed. A non-FrameLayout root
      // then throws ClassCastException rather than the missing-view error.
      return new LayoutQuestionTerminalV2QuestionHeaderBinding((FrameLayout) rootView,
          cvQuestionTerminalV2Question, flQuestionTerminalV2QuestionJiexiTiankong,
          flQuestionTerminalV2QuestionJiexiWebview, flexQuestionTerminalV2QuestionJiexi,
          ivVideoEnterQuestionTerminalV2, llQuestionTerminalV2Jiexi,
          tvQuestionTerminalV2QuestionJiexi, tvQuestionTerminalV2QuestionNum,
          tvQuestionTerminalV2QuestionPaperTitle, viewQuestionTerminalV2ZiliaoChildGradient);
    }
    // Reached only through a break, so id always holds the one lookup that returned null.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
