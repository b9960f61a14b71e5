/*
 * Holds the views of the dialog_question_terminal_v2_comment layout: a FrameLayout root wrapping
 * an EditText and an NCTextView. inflate creates the view tree and delegates to bind. bind looks
 * both children up by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class DialogQuestionTerminalV2CommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etQuestionTerminalV2Comment;

  @NonNull
  public final NCTextView tvQuestionTerminalV2CommentSubmit;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * field for null.
   */
  private DialogQuestionTerminalV2CommentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etQuestionTerminalV2Comment,
      @NonNull NCTextView tvQuestionTerminalV2CommentSubmit) {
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
  public static DialogQuestionTerminalV2CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionTerminalV2CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added to
    // parent afterwards, before binding.
    View root = inflater.inflate(R.layout.dialog_question_terminal_v2_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionTerminalV2CommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported: with the EditText absent, the message names
    // et_question_terminal_v2_comment even if the submit view is also missing.
    missingId: {
      id = R.id.et_question_terminal_v2_comment;
      EditText etQuestionTerminalV2Comment = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionTerminalV2Comment == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_comment_submit;
      // findChildViewById returns whatever generic type the variable asks for, so an id that
      // matches a view of another class fails at this assignment with ClassCastException.
      NCTextView tvQuestionTerminalV2CommentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2CommentSubmit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type cannot be bound
      // here.
      return new DialogQuestionTerminalV2CommentBinding((FrameLayout) rootView,
          etQuestionTerminalV2Comment, tvQuestionTerminalV2CommentSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
