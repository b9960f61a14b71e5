/*
 * Binds dialog_question_terminal_v2_comment, a FrameLayout holding an EditText and a TextView. It
 * follows the same inflate-then-bind path as the other holders: bind returns the holder only when
 * both ids resolve under the root, and otherwise throws naming the first absent id.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class DialogQuestionTerminalV2CommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etQuestionTerminalV2Comment;

  @NonNull
  public final TextView tvQuestionTerminalV2CommentSubmit;

  private DialogQuestionTerminalV2CommentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etQuestionTerminalV2Comment,
      @NonNull TextView tvQuestionTerminalV2CommentSubmit) {
    this.rootView = rootView;
    this.etQuestionTerminalV2Comment = etQuestionTerminalV2Comment;
    this.tvQuestionTerminalV2CommentSubmit = tvQuestionTerminalV2CommentSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionTerminalV2CommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout params written on the root FrameLayout are not applied, so
    // whoever places the view decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionTerminalV2CommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent lets the root get matching layout params even when
    // attachToParent is false; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.dialog_question_terminal_v2_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionTerminalV2CommentBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups. If the EditText is absent, the block exits before the submit TextView is
    // searched, and the message names et_question_terminal_v2_comment.
    missingId: {
      id = R.id.et_question_terminal_v2_comment;
      EditText etQuestionTerminalV2Comment = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionTerminalV2Comment == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_comment_submit;
      TextView tvQuestionTerminalV2CommentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2CommentSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here instead of the NullPointerException below.
      return new DialogQuestionTerminalV2CommentBinding((FrameLayout) rootView,
          etQuestionTerminalV2Comment, tvQuestionTerminalV2CommentSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
