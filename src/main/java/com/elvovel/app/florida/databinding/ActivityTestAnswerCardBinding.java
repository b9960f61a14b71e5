/*
 * Binds the activity_test_answer_card layout, which has a RelativeLayout root, five directly typed
 * views and one included title bar. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each id below the root in order and throws a NullPointerException naming the
 * first one that is absent. The title bar is stored not as a plain view but as its own
 * TitleBarMainBinding built from the found view, so its inner views are reached through
 * testTitleLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityTestAnswerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView answerCardGridView;

  @NonNull
  public final TextView answerCardNumStatistic;

  @NonNull
  public final LinearLayout answerCardSummary;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout testFooter;

  /**
   * A nested binding rather than a view: it is built from the view found under test_title_layout
   * and gives typed access to that included part of the tree.
   */
  @NonNull
  public final TitleBarMainBinding testTitleLayout;

  private ActivityTestAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView answerCardGridView, @NonNull TextView answerCardNumStatistic,
      @NonNull LinearLayout answerCardSummary, @NonNull TextView submit,
      @NonNull LinearLayout testFooter, @NonNull TitleBarMainBinding testTitleLayout) {
    this.rootView = rootView;
    this.answerCardGridView = answerCardGridView;
    this.answerCardNumStatistic = answerCardNumStatistic;
    this.answerCardSummary = answerCardSummary;
    this.submit = submit;
    this.testFooter = testFooter;
    this.testTitleLayout = testTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root for bind; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAnswerCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    missingId: {
      id = R.id.answer_card_grid_view;
      GridView answerCardGridView = ViewBindings.findChildViewById(rootView, id);
      if (answerCardGridView == null) {
        break missingId;
      }

      id = R.id.answer_card_num_statistic;
      TextView answerCardNumStatistic = ViewBindings.findChildViewById(rootView, id);
      if (answerCardNumStatistic == null) {
        break missingId;
      }

      id = R.id.answer_card_summary;
      LinearLayout answerCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (answerCardSummary == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.test_footer;
      LinearLayout testFooter = ViewBindings.findChildViewById(rootView, id);
      if (testFooter == null) {
        break missingId;
      }

      // Kept as a plain View, with no cast, because it is only handed on to
      // TitleBarMainBinding.bind.
      id = R.id.test_title_layout;
      View testTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (testTitleLayout == null) {
        break missingId;
      }
      // Runs after this method's own null check, so the nested bind never receives null; any
      // exception it throws propagates out of this bind.
      TitleBarMainBinding binding_testTitleLayout = TitleBarMainBinding.bind(testTitleLayout);

      // Reached only when all six lookups have passed; the root cast throws a ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityTestAnswerCardBinding((RelativeLayout) rootView, answerCardGridView,
          answerCardNumStatistic, answerCardSummary, submit, testFooter, binding_testTitleLayout);
    }
    // For example, if submit is absent, the grid, statistic and summary lookups pass, id is
    // R.id.submit, and the exception message ends with the resource name id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
