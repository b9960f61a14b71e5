/*
 * Binds the three views of the item_answer_sheet_done layout, two images and a number label, into
 * final fields of one object. inflate creates the layout and optionally adds it to a parent, then
 * hands the new root to bind. bind looks up each child by id and builds the binding only when all
 * three are found.
 */
package com.elvovel.app.florida.databinding;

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

import com.elvovel.app.florida.R;

public final class ItemAnswerSheetDoneBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoquestionAnswerSheetNumDoing;

  @NonNull
  public final ImageView ivDoquestionAnswerSheetNumMark;

  @NonNull
  public final TextView tvDoquestionAnswerSheetNum;

  private ItemAnswerSheetDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoquestionAnswerSheetNumDoing,
      @NonNull ImageView ivDoquestionAnswerSheetNumMark,
      @NonNull TextView tvDoquestionAnswerSheetNum) {
    this.rootView = rootView;
    this.ivDoquestionAnswerSheetNumDoing = ivDoquestionAnswerSheetNumDoing;
    this.ivDoquestionAnswerSheetNumMark = ivDoquestionAnswerSheetNumMark;
    this.tvDoquestionAnswerSheetNum = tvDoquestionAnswerSheetNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSheetDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself, which bind needs, while a non-null
    // parent still supplies layout params. addView then attaches the view, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_sheet_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetDoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in field order. If only tv_doquestion_answer_sheet_num is missing, both image
    // lookups pass, id ends as R.id.tv_doquestion_answer_sheet_num, and its resource name appears
    // in the exception message.
    missingId: {
      id = R.id.iv_doquestion_answer_sheet_num_doing;
      ImageView ivDoquestionAnswerSheetNumDoing = ViewBindings.findChildViewById(rootView, id);
      if (ivDoquestionAnswerSheetNumDoing == null) {
        break missingId;
      }

      id = R.id.iv_doquestion_answer_sheet_num_mark;
      ImageView ivDoquestionAnswerSheetNumMark = ViewBindings.findChildViewById(rootView, id);
      if (ivDoquestionAnswerSheetNumMark == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_answer_sheet_num;
      TextView tvDoquestionAnswerSheetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionAnswerSheetNum == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ItemAnswerSheetDoneBinding((ConstraintLayout) rootView,
          ivDoquestionAnswerSheetNumDoing, ivDoquestionAnswerSheetNumMark,
          tvDoquestionAnswerSheetNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
