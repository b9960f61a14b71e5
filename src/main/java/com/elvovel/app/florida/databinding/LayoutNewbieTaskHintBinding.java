/*
 * Wraps the inflated task-hint layout, whose root is a LinearLayout, and exposes four required
 * child views as final fields. Callers can inflate through either inflate method, and both end in
 * bind, or they can pass an already inflated root straight to bind. bind looks up each child by ID
 * in a fixed order and builds the object only when every lookup succeeds, so a constructed
 * instance holds no null views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutNewbieTaskHintBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the supplied view to LinearLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewbieDialogContent;

  @NonNull
  public final ImageView ivNewbieDialogCancel;

  @NonNull
  public final TextView tvNewbieTaskHint;

  @NonNull
  public final TextView tvNewbieTaskOk;

  private LayoutNewbieTaskHintBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewbieDialogContent, @NonNull ImageView ivNewbieDialogCancel,
      @NonNull TextView tvNewbieTaskHint, @NonNull TextView tvNewbieTaskOk) {
    this.rootView = rootView;
    this.flNewbieDialogContent = flNewbieDialogContent;
    this.ivNewbieDialogCancel = ivNewbieDialogCancel;
    this.tvNewbieTaskHint = tvNewbieTaskHint;
    this.tvNewbieTaskOk = tvNewbieTaskOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewbieTaskHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewbieTaskHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams from
    // parent without adding the view, and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_newbie_task_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewbieTaskHintBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_newbie_dialog_content;
      // findChildViewById searches the views beneath rootView, not rootView itself. A null result
      // skips the constructor call and goes to the error path.
      FrameLayout flNewbieDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flNewbieDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_newbie_dialog_cancel;
      ImageView ivNewbieDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_newbie_task_hint;
      TextView tvNewbieTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTaskHint == null) {
        break missingId;
      }

      id = R.id.tv_newbie_task_ok;
      TextView tvNewbieTaskOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTaskOk == null) {
        break missingId;
      }

      return new LayoutNewbieTaskHintBinding((LinearLayout) rootView, flNewbieDialogContent,
          ivNewbieDialogCancel, tvNewbieTaskHint, tvNewbieTaskOk);
    }
    // This point is reached only through a break, with id still set to the lookup that failed. For
    // example, if the first two views are found but tv_newbie_task_hint is not, the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
