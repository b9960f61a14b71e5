/*
 * Binds the dialog_comment_input layout. inflate builds the view tree and hands its root to bind,
 * which looks up the one required child by id and wraps the views in a holder whose fields are all
 * final. The root is exposed both as rootView and as flRoot, so it must be a FrameLayout, or bind
 * fails with a ClassCastException before any lookup is made.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by searching for
   * an id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llInputBoxDialogCommentInput;

  private DialogCommentInputBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llInputBoxDialogCommentInput) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llInputBoxDialogCommentInput = llInputBoxDialogCommentInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false defers attaching to the
    // branch below so the view is added at most once. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_input_box_dialog_comment_input;
      LinearLayout llInputBoxDialogCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (llInputBoxDialogCommentInput == null) {
        break missingId;
      }

      return new DialogCommentInputBinding((FrameLayout) rootView, flRoot,
          llInputBoxDialogCommentInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
