/*
 * Holds direct references to the seven views of the choice-question layout so callers avoid
 * repeated id lookups. inflate adds the layout's views straight into the given parent and then
 * binds against that parent, so the parent itself becomes the root. bind can also be called on any
 * view tree that already holds these children. It looks them up one by one in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;

public final class LayoutDoquestionChoiceBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout; after a direct
   * bind call it is whatever view was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flDoquestionChoiseTips;

  @NonNull
  public final LinearLayout llDoquestionChoiseAnalysis;

  @NonNull
  public final DoQuestionQuestionView questionviewDoquestion;

  @NonNull
  public final RecyclerView rvDoquestionChoice;

  @NonNull
  public final NCTextView tvDoquestionChoiceAnalysisRightanswer;

  @NonNull
  public final NCTextView tvDoquestionChoiceAnalysisYouranswer;

  @NonNull
  public final NCTextView tvDoquestionChoiceIsmulti;

  /**
   * Private so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private LayoutDoquestionChoiceBinding(@NonNull View rootView,
      @NonNull FrameLayout flDoquestionChoiseTips,
      @NonNull LinearLayout llDoquestionChoiseAnalysis,
      @NonNull DoQuestionQuestionView questionviewDoquestion, @NonNull RecyclerView rvDoquestionChoice,
      @NonNull NCTextView tvDoquestionChoiceAnalysisRightanswer,
      @NonNull NCTextView tvDoquestionChoiceAnalysisYouranswer,
      @NonNull NCTextView tvDoquestionChoiceIsmulti) {
    this.rootView = rootView;
    this.flDoquestionChoiseTips = flDoquestionChoiseTips;
    this.llDoquestionChoiseAnalysis = llDoquestionChoiseAnalysis;
    this.questionviewDoquestion = questionviewDoquestion;
    this.rvDoquestionChoice = rvDoquestionChoice;
    this.tvDoquestionChoiceAnalysisRightanswer = tvDoquestionChoiceAnalysisRightanswer;
    this.tvDoquestionChoiceAnalysisYouranswer = tvDoquestionChoiceAnalysisYouranswer;
    this.tvDoquestionChoiceIsmulti = tvDoquestionChoiceIsmulti;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here because the views are always attached. The explicit
   * null check fails fast with the message "parent", since the annotation alone does not stop a
   * null.
   */
  @NonNull
  public static LayoutDoquestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent. Its return value
    // is not kept because the lookups below start from parent.
    inflater.inflate(R.layout.layout_doquestion_choice, parent);
    // bind searches all of parent's children, so an earlier child already carrying one of these
    // ids would be found before the newly added one.
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Only a run with no break reaches the constructor. For example, if the first three views
    // exist but rv_doquestion_choice does not, id still holds that value when control leaves the
    // block.
    missingId: {
      id = R.id.fl_doquestion_choise_tips;
      // findChildViewById searches below rootView, so rootView itself is never matched, and a root
      // that is not a ViewGroup finds nothing.
      FrameLayout flDoquestionChoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionChoiseTips == null) {
        break missingId;
      }

      id = R.id.ll_doquestion_choise_analysis;
      LinearLayout llDoquestionChoiseAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llDoquestionChoiseAnalysis == null) {
        break missingId;
      }

      id = R.id.questionview_doquestion;
      DoQuestionQuestionView questionviewDoquestion = ViewBindings.findChildViewById(rootView, id);
      if (questionviewDoquestion == null) {
        break missingId;
      }

      id = R.id.rv_doquestion_choice;
      RecyclerView rvDoquestionChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvDoquestionChoice == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_choice_analysis_rightanswer;
      NCTextView tvDoquestionChoiceAnalysisRightanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionChoiceAnalysisRightanswer == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_choice_analysis_youranswer;
      NCTextView tvDoquestionChoiceAnalysisYouranswer = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionChoiceAnalysisYouranswer == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_choice_ismulti;
      NCTextView tvDoquestionChoiceIsmulti = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionChoiceIsmulti == null) {
        break missingId;
      }

      return new LayoutDoquestionChoiceBinding(rootView, flDoquestionChoiseTips,
          llDoquestionChoiseAnalysis, questionviewDoquestion, rvDoquestionChoice,
          tvDoquestionChoiceAnalysisRightanswer, tvDoquestionChoiceAnalysisYouranswer,
          tvDoquestionChoiceIsmulti);
    }
    // getResourceName gives the full package:type/entry form of id, so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
