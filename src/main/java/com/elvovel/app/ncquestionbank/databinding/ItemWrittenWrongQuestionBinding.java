/*
 * Binds the item_written_wrong_question layout, a ConstraintLayout root holding an image view and
 * two text views. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * looks up iv_array, tv_tag_name and tv_wrong_number in that order. It stops at the first missing
 * one and throws a NullPointerException carrying that id's resource name. Otherwise it returns a
 * holder with all three views and the root.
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

public final class ItemWrittenWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArray;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvWrongNumber;

  private ItemWrittenWrongQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArray, @NonNull TextView tvTagName, @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.ivArray = ivArray;
    this.tvTagName = tvTagName;
    this.tvWrongNumber = tvWrongNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrittenWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrittenWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. A parent given with attachToParent false only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_written_wrong_question, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrittenWrongQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the error
    // message names exactly the view that was missing.
    missingId: {
      id = R.id.iv_array;
      ImageView ivArray = ViewBindings.findChildViewById(rootView, id);
      if (ivArray == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // If both tv_tag_name and tv_wrong_number are absent, the message names tv_tag_name, because
      // it is checked first.
      id = R.id.tv_wrong_number;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other type throws ClassCastException after
      // all three lookups succeed.
      return new ItemWrittenWrongQuestionBinding((ConstraintLayout) rootView, ivArray, tvTagName,
          tvWrongNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
