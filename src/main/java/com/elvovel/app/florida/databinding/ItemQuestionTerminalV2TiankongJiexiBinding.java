/*
 * Wraps the inflated item_question_terminal_v2_tiankong_jiexi layout and exposes its root
 * ConstraintLayout and two NCTextView children as final fields. Callers either use one of the
 * inflate overloads, which both end in bind, or pass a view that is already inflated straight to
 * bind. bind looks up each child by id and builds the binding only when every lookup succeeds.
 * Otherwise it throws, so any instance that exists has all of its fields set.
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

public final class ItemQuestionTerminalV2TiankongJiexiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field, so the layout
   * root is also reachable under its id-based name.
   */
  @NonNull
  public final ConstraintLayout clItemQuestionTerminalV2TiankongJiexi;

  @NonNull
  public final NCTextView tvItemQuestionTerminalV2TiankongJiexi;

  @NonNull
  public final NCTextView tvItemQuestionTerminalV2TiankongJiexiOption;

  private ItemQuestionTerminalV2TiankongJiexiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemQuestionTerminalV2TiankongJiexi,
      @NonNull NCTextView tvItemQuestionTerminalV2TiankongJiexi,
      @NonNull NCTextView tvItemQuestionTerminalV2TiankongJiexiOption) {
    this.rootView = rootView;
    this.clItemQuestionTerminalV2TiankongJiexi = clItemQuestionTerminalV2TiankongJiexi;
    this.tvItemQuestionTerminalV2TiankongJiexi = tvItemQuestionTerminalV2TiankongJiexi;
    this.tvItemQuestionTerminalV2TiankongJiexiOption = tvItemQuestionTerminalV2TiankongJiexiOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTerminalV2TiankongJiexiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTerminalV2TiankongJiexiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is attached by hand below, so a non-null
    // parent only supplies layout params here. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_question_terminal_v2_tiankong_jiexi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTerminalV2TiankongJiexiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than with the missing-view message.
      ConstraintLayout clItemQuestionTerminalV2TiankongJiexi = (ConstraintLayout) rootView;

      id = R.id.tv_item_question_terminal_v2_tiankong_jiexi;
      NCTextView tvItemQuestionTerminalV2TiankongJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionTerminalV2TiankongJiexi == null) {
        break missingId;
      }

      id = R.id.tv_item_question_terminal_v2_tiankong_jiexi_option;
      NCTextView tvItemQuestionTerminalV2TiankongJiexiOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionTerminalV2TiankongJiexiOption == null) {
        break missingId;
      }

      return new ItemQuestionTerminalV2TiankongJiexiBinding((ConstraintLayout) rootView,
          clItemQuestionTerminalV2TiankongJiexi, tvItemQuestionTerminalV2TiankongJiexi,
          tvItemQuestionTerminalV2TiankongJiexiOption);
    }
    // This is reached only through a break, and id then holds the id assigned last. For example,
    // if the first NCTextView is found but the option view is not, the message carries the
    // resource name of tv_item_question_terminal_v2_tiankong_jiexi_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
