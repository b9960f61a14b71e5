/*
 * Binds the dialog_common_loading layout, whose RelativeLayout root holds an ImageView and a
 * TextView. inflate creates the tree and passes the root to bind, which finds each required child
 * by id in a fixed order. It stops at the first child that is absent and throws with that child's
 * resource name. The root is cast only when the holder is built, after both lookups succeed.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingDialog;

  @NonNull
  public final TextView tvLoadingDialog;

  private DialogCommonLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadingDialog, @NonNull TextView tvLoadingDialog) {
    this.rootView = rootView;
    this.ivLoadingDialog = ivLoadingDialog;
    this.tvLoadingDialog = tvLoadingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both children are missing the error names
      // iv_loading_dialog, the first one checked.
      id = R.id.iv_loading_dialog;
      ImageView ivLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingDialog == null) {
        break missingId;
      }

      id = R.id.tv_loading_dialog;
      TextView tvLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDialog == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of the wrong type shows up as a
      // ClassCastException only once both children have been found.
      return new DialogCommonLoadingBinding((RelativeLayout) rootView, ivLoadingDialog,
          tvLoadingDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
