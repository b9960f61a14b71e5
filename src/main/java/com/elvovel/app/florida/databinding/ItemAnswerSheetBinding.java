/*
 * Gives typed access to the three views of one item_answer_sheet row, two ImageViews and a
 * TextView under a ConstraintLayout root. inflate builds the tree, optionally attaches it and
 * passes it to bind. bind finds each view by ID and either wraps all three in a new binding or
 * throws naming the first missing ID. Each call to inflate or bind yields a new, independent
 * binding.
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

public final class ItemAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoquestionAnswerSheetNumDoing;

  @NonNull
  public final ImageView ivDoquestionAnswerSheetNumMark;

  @NonNull
  public final TextView tvDoquestionAnswerSheetNum;

  private ItemAnswerSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only lends layout params; attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from any lookup skips the return and lands on the error path, with id still set to
    // the failed lookup.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAnswerSheetBinding((ConstraintLayout) rootView,
          ivDoquestionAnswerSheetNumDoing, ivDoquestionAnswerSheetNumMark,
          tvDoquestionAnswerSheetNum);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of this message being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
