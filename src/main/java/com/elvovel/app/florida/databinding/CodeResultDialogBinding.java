/*
 * Inflates or wraps the code_result_dialog layout and exposes its four required child views (copy,
 * errorMessage, ivCancel, message) as final fields under a LinearLayout root. Both inflate
 * overloads go through bind. bind either builds the binding or throws with the name of the first
 * missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * A view binding class for the layout {@code R.layout.code_result_dialog}.
 */
public final class CodeResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView message;

  /**
   * Private, so only bind can construct a binding, and it does so only after all four lookups
   * return views.
   */
  private CodeResultDialogBinding(@NonNull LinearLayout rootView, @NonNull Button copy,
      @NonNull TextView errorMessage, @NonNull ImageView ivCancel, @NonNull TextView message) {
    this.rootView = rootView;
    this.copy = copy;
    this.errorMessage = errorMessage;
    this.ivCancel = ivCancel;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_result_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing view's id. With both copy and
    // message absent, copy is checked first and reported.
    missingId: {
      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new CodeResultDialogBinding((LinearLayout) rootView, copy, errorMessage, ivCancel,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, resolved through the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
