/*
 * Wraps one inflated question-number list item whose RelativeLayout root doubles as the item
 * container, and exposes its select image and text view. inflate builds the tree from
 * list_item_intelli_question_num and hands it to bind. bind casts the root, then finds both
 * children by id, and throws with the first missing id's resource name if either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemIntelliQuestionNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout myQuestionNumItemRelative;

  @NonNull
  public final ImageView updateIntelliQuestionNumSelect;

  @NonNull
  public final TextView updateIntelliQuestionNumTextView;

  private ListItemIntelliQuestionNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout myQuestionNumItemRelative,
      @NonNull ImageView updateIntelliQuestionNumSelect,
      @NonNull TextView updateIntelliQuestionNumTextView) {
    this.rootView = rootView;
    this.myQuestionNumItemRelative = myQuestionNumItemRelative;
    this.updateIntelliQuestionNumSelect = updateIntelliQuestionNumSelect;
    this.updateIntelliQuestionNumTextView = updateIntelliQuestionNumTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIntelliQuestionNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIntelliQuestionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Attaching is done by addView, so
    // bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_item_intelli_question_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIntelliQuestionNumBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before id is assigned, so a root that is not a RelativeLayout throws
    // ClassCastException instead of the missing-view error.
    missingId: {
      // The root view itself serves as the item layout
      RelativeLayout myQuestionNumItemRelative = (RelativeLayout) rootView;

      // Lookup order decides the message: if both children are missing, only
      // update_intelli_question_num_select is reported.
      id = R.id.update_intelli_question_num_select;
      ImageView updateIntelliQuestionNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (updateIntelliQuestionNumSelect == null) {
        break missingId;
      }

      id = R.id.update_intelli_question_num_text_view;
      TextView updateIntelliQuestionNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateIntelliQuestionNumTextView == null) {
        break missingId;
      }

      return new ListItemIntelliQuestionNumBinding((RelativeLayout) rootView,
          myQuestionNumItemRelative, updateIntelliQuestionNumSelect,
          updateIntelliQuestionNumTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
