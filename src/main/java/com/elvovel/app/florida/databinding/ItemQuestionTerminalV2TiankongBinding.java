/*
 * Wraps item_question_terminal_v2_tiankong, exposing its root ConstraintLayout, the same view
 * again as clItemQuestionTerminalV2Tiankong, and two app text views. The inflate overloads build
 * the tree and hand it to bind, the sole caller of the private constructor. bind casts the root,
 * then looks up the two text views and throws a NullPointerException naming the first id not
 * found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemQuestionTerminalV2TiankongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, taken from the root cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clItemQuestionTerminalV2Tiankong;

  @NonNull
  public final NCTextView tvItemQuestionTerminalV2Tiankong;

  @NonNull
  public final NCTextView tvItemQuestionTerminalV2TiankongOption;

  private ItemQuestionTerminalV2TiankongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemQuestionTerminalV2Tiankong,
      @NonNull NCTextView tvItemQuestionTerminalV2Tiankong,
      @NonNull NCTextView tvItemQuestionTerminalV2TiankongOption) {
    this.rootView = rootView;
    this.clItemQuestionTerminalV2Tiankong = clItemQuestionTerminalV2Tiankong;
    this.tvItemQuestionTerminalV2Tiankong = tvItemQuestionTerminalV2Tiankong;
    this.tvItemQuestionTerminalV2TiankongOption = tvItemQuestionTerminalV2TiankongOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTerminalV2TiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTerminalV2TiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_question_terminal_v2_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTerminalV2TiankongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // before either id is checked, and id has not been set yet when this line runs.
      ConstraintLayout clItemQuestionTerminalV2Tiankong = (ConstraintLayout) rootView;

      // The option view is searched only once this one is found, so if both are missing the
      // message names tv_item_question_terminal_v2_tiankong.
      id = R.id.tv_item_question_terminal_v2_tiankong;
      NCTextView tvItemQuestionTerminalV2Tiankong = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionTerminalV2Tiankong == null) {
        break missingId;
      }

      id = R.id.tv_item_question_terminal_v2_tiankong_option;
      NCTextView tvItemQuestionTerminalV2TiankongOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionTerminalV2TiankongOption == null) {
        break missingId;
      }

      return new ItemQuestionTerminalV2TiankongBinding((ConstraintLayout) rootView,
          clItemQuestionTerminalV2Tiankong, tvItemQuestionTerminalV2Tiankong,
          tvItemQuestionTerminalV2TiankongOption);
    }
    // Runs only after a break, when id holds the id of the failed lookup; getResourceName gives
    // its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
