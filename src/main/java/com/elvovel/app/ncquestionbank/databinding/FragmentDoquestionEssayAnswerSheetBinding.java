/*
 * Binds the fragment_doquestion_essay_answer_sheet layout, a LinearLayout root holding an
 * ImageView and a RecyclerView. inflate builds the views and bind looks both up by ID. bind
 * returns a binding that holds them, or throws when either is missing.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;

public final class FragmentDoquestionEssayAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_doquestion_answer_sheet_close. bind only stores the reference and sets no
   * listener on it.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView answerSheet;

  private FragmentDoquestionEssayAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView answerSheet) {
    this.rootView = rootView;
    this.close = close;
    this.answerSheet = answerSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoquestionEssayAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoquestionEssayAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the sheet's own
    // LinearLayout. A true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doquestion_essay_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoquestionEssayAnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    // close is checked before answerSheet, so if both are missing the message names
    // iv_doquestion_answer_sheet_close.
    missingId: {
      id = R.id.iv_doquestion_answer_sheet_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_doquestion_answer_sheet;
      RecyclerView answerSheet = ViewBindings.findChildViewById(rootView, id);
      if (answerSheet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root view.
      return new FragmentDoquestionEssayAnswerSheetBinding((LinearLayout) rootView, close,
          answerSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
