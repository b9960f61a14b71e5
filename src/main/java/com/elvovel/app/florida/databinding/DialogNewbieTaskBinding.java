/*
 * Wraps the dialog_newbie_task layout, whose root is a LinearLayout, and keeps direct references
 * to its content FrameLayout and its cancel ImageView. Both inflate overloads end in bind, which
 * looks up each required child in turn. It either builds the binding or throws, naming the first
 * missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewbieDialogContent;

  @NonNull
  public final ImageView ivNewbieDialogCancel;

  private DialogNewbieTaskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewbieDialogContent, @NonNull ImageView ivNewbieDialogCancel) {
    this.rootView = rootView;
    this.flNewbieDialogContent = flNewbieDialogContent;
    this.ivNewbieDialogCancel = ivNewbieDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. If both views are missing, the message names
    // fl_newbie_dialog_content because it is checked first.
    missingId: {
      id = R.id.fl_newbie_dialog_content;
      FrameLayout flNewbieDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flNewbieDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_newbie_dialog_cancel;
      ImageView ivNewbieDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieDialogCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new DialogNewbieTaskBinding((LinearLayout) rootView, flNewbieDialogContent,
          ivNewbieDialogCancel);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
