/*
 * Binds the essay sub-question layout, which has five required children: a `LinearLayout`, a
 * `NestedScrollView`, a `TextView`, a `NowcoderWebView` and a `DoQuestionQuestionView`. `inflate`
 * builds the tree from `fragment_essay_terminal_question_sub` and delegates to `bind`. `bind`
 * resolves the children one by one and builds the binding only after every lookup has succeeded.
 * Because of this, code holding a binding can use all five fields without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;

public final class FragmentEssayTerminalQuestionSubBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through `getRoot` with its narrowed `ConstraintLayout`
   * type rather than as a plain `View`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAnswerMask;

  @NonNull
  public final NestedScrollView nsvQuestionContent;

  @NonNull
  public final TextView tvShowAnswer;

  @NonNull
  public final NowcoderWebView wvAnswerContent;

  @NonNull
  public final DoQuestionQuestionView wvQuestionContent;

  private FragmentEssayTerminalQuestionSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswerMask, @NonNull NestedScrollView nsvQuestionContent,
      @NonNull TextView tvShowAnswer, @NonNull NowcoderWebView wvAnswerContent,
      @NonNull DoQuestionQuestionView wvQuestionContent) {
    this.rootView = rootView;
    this.llAnswerMask = llAnswerMask;
    this.nsvQuestionContent = nsvQuestionContent;
    this.tvShowAnswer = tvShowAnswer;
    this.wvAnswerContent = wvAnswerContent;
    this.wvQuestionContent = wvQuestionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssayTerminalQuestionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssayTerminalQuestionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done just below. Calling with
    // `attachToParent` true and a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.fragment_essay_terminal_question_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssayTerminalQuestionSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in this order: `ll_answer_mask`, `nsv_question_content`, `tv_show_answer`,
    // `wv_answer_content`, `wv_question_content`. Each one overwrites `id` first, so when two are
    // missing, only the earlier one in this order is reported. For example, with `tv_show_answer`
    // and `wv_question_content` both absent, the break happens with `id` set to
    // `R.id.tv_show_answer`.
    missingId: {
      id = R.id.ll_answer_mask;
      LinearLayout llAnswerMask = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerMask == null) {
        break missingId;
      }

      id = R.id.nsv_question_content;
      NestedScrollView nsvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_show_answer;
      TextView tvShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnswer == null) {
        break missingId;
      }

      id = R.id.wv_answer_content;
      NowcoderWebView wvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (wvAnswerContent == null) {
        break missingId;
      }

      id = R.id.wv_question_content;
      DoQuestionQuestionView wvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionContent == null) {
        break missingId;
      }

      // Every local here has passed its null check. The cast requires the root element of the
      // layout to be a `ConstraintLayout`.
      return new FragmentEssayTerminalQuestionSubBinding((ConstraintLayout) rootView, llAnswerMask,
          nsvQuestionContent, tvShowAnswer, wvAnswerContent, wvQuestionContent);
    }
    // The resource name has the form `package:id/entry`, which lets a failed bind be traced to the
    // layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
