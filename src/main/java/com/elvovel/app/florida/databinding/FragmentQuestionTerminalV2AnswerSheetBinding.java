/*
 * Binds the fragment_question_terminal_v2_answer_sheet layout, whose LinearLayout root holds an
 * ImageView and a RecyclerView. inflate creates the tree, and bind finds both children by ID,
 * throwing if either is missing. The result exposes the two children as final fields beside
 * getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentQuestionTerminalV2AnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestionTerminalV2AnswerSheetClose;

  @NonNull
  public final RecyclerView rvQuestionTerminalV2AnswerSheet;

  private FragmentQuestionTerminalV2AnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestionTerminalV2AnswerSheetClose,
      @NonNull RecyclerView rvQuestionTerminalV2AnswerSheet) {
    this.rootView = rootView;
    this.ivQuestionTerminalV2AnswerSheetClose = ivQuestionTerminalV2AnswerSheetClose;
    this.rvQuestionTerminalV2AnswerSheet = rvQuestionTerminalV2AnswerSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionTerminalV2AnswerSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The view joins parent afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentQuestionTerminalV2AnswerSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_terminal_v2_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionTerminalV2AnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching. So if the RecyclerView lookup is the one that
    // fails, the message names rv_question_terminal_v2_answer_sheet rather than the ImageView's
    // ID.
    missingId: {
      id = R.id.iv_question_terminal_v2_answer_sheet_close;
      ImageView ivQuestionTerminalV2AnswerSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionTerminalV2AnswerSheetClose == null) {
        break missingId;
      }

      id = R.id.rv_question_terminal_v2_answer_sheet;
      RecyclerView rvQuestionTerminalV2AnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionTerminalV2AnswerSheet == null) {
        break missingId;
      }

      // The root is cast here rather than located, so a root that is not a LinearLayout throws
      // ClassCastException only after both children were found.
      return new FragmentQuestionTerminalV2AnswerSheetBinding((LinearLayout) rootView,
          ivQuestionTerminalV2AnswerSheetClose, rvQuestionTerminalV2AnswerSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
