/*
 * Wraps the item_practice_special_history layout in a holder with an NCTagView and two TextViews
 * under a ConstraintLayout root. inflate builds the view tree from the layout resource and hands
 * it to bind. bind can also be called directly on an existing view. Lookups run in the order
 * tag_status, tv_question_num, tv_title, and the first one that returns null stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;

public final class ItemPracticeSpecialHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCTagView tagStatus;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeSpecialHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCTagView tagStatus, @NonNull TextView tvQuestionNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagStatus = tagStatus;
    this.tvQuestionNum = tvQuestionNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeSpecialHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeSpecialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params without
    // adding it. The optional addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_practice_special_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeSpecialHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.tag_status;
      NCTagView tagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagStatus == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPracticeSpecialHistoryBinding((ConstraintLayout) rootView, tagStatus,
          tvQuestionNum, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name, so a
    // tv_title miss reports a name ending in tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
