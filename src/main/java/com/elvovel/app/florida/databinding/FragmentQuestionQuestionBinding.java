/*
 * Binds the fragment_question_question layout to typed fields: inflate produces the root, and bind
 * finds each required child by ID, throwing on the first that is absent. The root is a
 * LinearLayout taken by a cast and exposed both through getRoot and as llQuestionQuestion.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentQuestionQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuestionQuestion;

  @NonNull
  public final LinearLayout llQuestionQuestionAnswer;

  @NonNull
  public final NestedScrollView nsvQuestionFragment;

  @NonNull
  public final TextView tvQuestionQuestionAnswer;

  @NonNull
  public final TextView tvQuestionQuestionAnswerTitle;

  @NonNull
  public final TextView tvQuestionQuestionContent;

  /**
   * Only bind calls this, after checking every child lookup, so the arguments are already non-null
   * when they are stored.
   */
  private FragmentQuestionQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestionQuestion, @NonNull LinearLayout llQuestionQuestionAnswer,
      @NonNull NestedScrollView nsvQuestionFragment, @NonNull TextView tvQuestionQuestionAnswer,
      @NonNull TextView tvQuestionQuestionAnswerTitle,
      @NonNull TextView tvQuestionQuestionContent) {
    this.rootView = rootView;
    this.llQuestionQuestion = llQuestionQuestion;
    this.llQuestionQuestionAnswer = llQuestionQuestionAnswer;
    this.nsvQuestionFragment = nsvQuestionFragment;
    this.tvQuestionQuestionAnswer = tvQuestionQuestionAnswer;
    this.tvQuestionQuestionAnswerTitle = tvQuestionQuestionAnswerTitle;
    this.tvQuestionQuestionContent = tvQuestionQuestionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so the returned view is the layout root, then
   * added to parent only on request. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentQuestionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves the failing ID for the error message.
    // Lookups run in the listed order, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // at once, before any ID check can report a missing child.
      LinearLayout llQuestionQuestion = (LinearLayout) rootView;

      id = R.id.ll_question_question_answer;
      LinearLayout llQuestionQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.nsv_question_fragment;
      NestedScrollView nsvQuestionFragment = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionFragment == null) {
        break missingId;
      }

      id = R.id.tv_question_question_answer;
      TextView tvQuestionQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_question_answer_title;
      TextView tvQuestionQuestionAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionQuestionAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_question_content;
      TextView tvQuestionQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionQuestionContent == null) {
        break missingId;
      }

      // rootView and llQuestionQuestion are passed as separate arguments but are the same object.
      return new FragmentQuestionQuestionBinding((LinearLayout) rootView, llQuestionQuestion,
          llQuestionQuestionAnswer, nsvQuestionFragment, tvQuestionQuestionAnswer,
          tvQuestionQuestionAnswerTitle, tvQuestionQuestionContent);
    }
    // Reached only through a break. The resource name makes the message readable, for example
    // naming tv_question_question_content when only the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
