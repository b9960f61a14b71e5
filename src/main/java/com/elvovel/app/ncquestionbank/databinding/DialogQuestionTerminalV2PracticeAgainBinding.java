/*
 * Binds dialog_question_terminal_v2_practice_again, a LinearLayout root with one ImageView and two
 * TextViews. inflate creates the tree from that layout and passes it on to bind. bind resolves the
 * three ids in order and builds the holder, or throws a NullPointerException naming the first id
 * it could not find. Callers that already hold an inflated tree can call bind directly with its
 * root.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class DialogQuestionTerminalV2PracticeAgainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogQuestionTerminalV2AgainClose;

  @NonNull
  public final TextView tvDialogQuestionTerminalV2AgainNegative;

  @NonNull
  public final TextView tvDialogQuestionTerminalV2AgainPositive;

  private DialogQuestionTerminalV2PracticeAgainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogQuestionTerminalV2AgainClose,
      @NonNull TextView tvDialogQuestionTerminalV2AgainNegative,
      @NonNull TextView tvDialogQuestionTerminalV2AgainPositive) {
    this.rootView = rootView;
    this.ivDialogQuestionTerminalV2AgainClose = ivDialogQuestionTerminalV2AgainClose;
    this.tvDialogQuestionTerminalV2AgainNegative = tvDialogQuestionTerminalV2AgainNegative;
    this.tvDialogQuestionTerminalV2AgainPositive = tvDialogQuestionTerminalV2AgainPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionTerminalV2PracticeAgainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionTerminalV2PracticeAgainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here so it returns the new LinearLayout itself.
    // With true it would return parent, and bind would receive the container instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_question_terminal_v2_practice_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionTerminalV2PracticeAgainBinding bind(@NonNull View rootView) {
    int id;
    // The order close, negative, positive decides which id is reported when several are absent.
    // With only the positive text present, the exception names the close ImageView's id.
    missingId: {
      id = R.id.iv_dialog_question_terminal_v2_again_close;
      ImageView ivDialogQuestionTerminalV2AgainClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogQuestionTerminalV2AgainClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question_terminal_v2_again_negative;
      TextView tvDialogQuestionTerminalV2AgainNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQuestionTerminalV2AgainNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question_terminal_v2_again_positive;
      TextView tvDialogQuestionTerminalV2AgainPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQuestionTerminalV2AgainPositive == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogQuestionTerminalV2PracticeAgainBinding((LinearLayout) rootView,
          ivDialogQuestionTerminalV2AgainClose, tvDialogQuestionTerminalV2AgainNegative,
          tvDialogQuestionTerminalV2AgainPositive);
    }
    // Runs only after a break, so id is one of the three ids above. It becomes a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
