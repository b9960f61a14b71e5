/*
 * Wraps layout_dialog_loading: a RelativeLayout root with an ImageView and a TextView. inflate
 * creates the root and passes it to bind. bind requires both ids and throws a NullPointerException
 * naming the first absent one.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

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

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingDialog;

  @NonNull
  public final TextView tvLoadingDialog;

  private LayoutDialogLoadingBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards only when requested; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the text. If both are missing, the image id is the one
      // reported.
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

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new LayoutDialogLoadingBinding((RelativeLayout) rootView, ivLoadingDialog,
          tvLoadingDialog);
    }
    // Reached only after a break. For example, when only the text view is absent, the message
    // carries the resource name of tv_loading_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
