/*
 * Binds the item_question_list_out layout into a holder of a RecyclerView and two TextViews under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind builds the holder only
 * when rv_inner, tv_title and tv_title_number are all found, checked in that order. The first id
 * not found is reported by resource name in a NullPointerException.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionListOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInner;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate view from tvTitle, found by the id tv_title_number. Both are TextView, so only the
   * constructor's argument order keeps them apart.
   */
  @NonNull
  public final TextView tvTitleNumber;

  private ItemQuestionListOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInner, @NonNull TextView tvTitle, @NonNull TextView tvTitleNumber) {
    this.rootView = rootView;
    this.rvInner = rvInner;
    this.tvTitle = tvTitle;
    this.tvTitleNumber = tvTitleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_list_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListOutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.rv_inner;
      RecyclerView rvInner = ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      return new ItemQuestionListOutBinding((ConstraintLayout) rootView, rvInner, tvTitle,
          tvTitleNumber);
    }
    // getResourceName turns the int id back into its resource name, so the message identifies the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
