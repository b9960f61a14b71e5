/*
 * Binds an item_answer_sheet_processing layout: two image views and a number text view under a
 * ConstraintLayout root, exposed as final fields. inflate creates the view tree and hands it to
 * bind, and bind can also be called directly on an existing view. bind either finds all three
 * children or throws before creating any binding.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemAnswerSheetProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv_doquestion_answer_sheet_num_doing; the field name is shorter than the id.
   */
  @NonNull
  public final ImageView ivNumDoing;

  @NonNull
  public final ImageView ivNumMark;

  @NonNull
  public final TextView tvSheetNum;

  private ItemAnswerSheetProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNumDoing, @NonNull ImageView ivNumMark, @NonNull TextView tvSheetNum) {
    this.rootView = rootView;
    this.ivNumDoing = ivNumDoing;
    this.ivNumMark = ivNumMark;
    this.tvSheetNum = tvSheetNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSheetProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this step; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_sheet_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetProcessingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so if both image views are absent, the message names the num_doing view, which is
    // looked up first.
    missingId: {
      id = R.id.iv_doquestion_answer_sheet_num_doing;
      ImageView ivNumDoing = ViewBindings.findChildViewById(rootView, id);
      if (ivNumDoing == null) {
        break missingId;
      }

      id = R.id.iv_doquestion_answer_sheet_num_mark;
      ImageView ivNumMark = ViewBindings.findChildViewById(rootView, id);
      if (ivNumMark == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_answer_sheet_num;
      TextView tvSheetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetNum == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, otherwise ClassCastException.
      return new ItemAnswerSheetProcessingBinding((ConstraintLayout) rootView, ivNumDoing,
          ivNumMark, tvSheetNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
