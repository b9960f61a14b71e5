/*
 * Binds the question view and RecyclerView of a layout that inflate merges into the given parent,
 * using that parent as root. bind looks up the question view before the RecyclerView and throws a
 * NullPointerException naming the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;

public final class LayoutDoquestionTiankongBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DoQuestionQuestionView questionviewDoquestion;

  @NonNull
  public final RecyclerView rvDoquestionTiankong;

  private LayoutDoquestionTiankongBinding(@NonNull View rootView,
      @NonNull DoQuestionQuestionView questionviewDoquestion,
      @NonNull RecyclerView rvDoquestionTiankong) {
    this.rootView = rootView;
    this.questionviewDoquestion = questionviewDoquestion;
    this.rvDoquestionTiankong = rvDoquestionTiankong;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" because the views are added to parent and parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_doquestion_tiankong, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionTiankongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Example: if the question view exists but rv_doquestion_tiankong does not, id still holds
    // R.id.rv_doquestion_tiankong when the break leaves this block, and that name ends up in the
    // message.
    missingId: {
      id = R.id.questionview_doquestion;
      DoQuestionQuestionView questionviewDoquestion = ViewBindings.findChildViewById(rootView, id);
      if (questionviewDoquestion == null) {
        break missingId;
      }

      id = R.id.rv_doquestion_tiankong;
      RecyclerView rvDoquestionTiankong = ViewBindings.findChildViewById(rootView, id);
      if (rvDoquestionTiankong == null) {
        break missingId;
      }

      return new LayoutDoquestionTiankongBinding(rootView, questionviewDoquestion,
          rvDoquestionTiankong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
