/*
 * Binds the dialog_login_code_result layout: a LinearLayout root with a copy Button, two TextViews
 * for the message and the error message, and a cancel ImageView. Both inflate paths end in bind,
 * which finds the four children and constructs the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.elvovel.app.nc_login.databinding;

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

import com.elvovel.app.nc_login.R;

public final class DialogLoginCodeResultBinding implements ViewBinding {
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
   * Only bind calls this, after confirming all four views exist.
   */
  private DialogLoginCodeResultBinding(@NonNull LinearLayout rootView, @NonNull Button copy,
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
  public static DialogLoginCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the returned root is the dialog's own view, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_login_code_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginCodeResultBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set, to report which view is missing.
    int id;
    // Checked in the order copy, error_message, iv_cancel, message; with iv_cancel and message
    // both gone, the report names iv_cancel.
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

      // A root other than LinearLayout throws ClassCastException here.
      return new DialogLoginCodeResultBinding((LinearLayout) rootView, copy, errorMessage, ivCancel,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
