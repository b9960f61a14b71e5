/*
 * Binds the generic dialog layout, a LinearLayout root holding title and message NCTextViews, OK
 * and cancel TextViews, a bottom LinearLayout and a divider view. inflate creates the tree and
 * hands its root to bind, which resolves six child ids in a fixed order and throws at the first
 * one that is absent. The root itself is exposed twice, through getRoot and through
 * containerLayout, so both refer to one object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind sets this to the root itself, so changes made through it affect the
   * same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dvBtnCancel;

  @NonNull
  public final TextView dvBtnOk;

  @NonNull
  public final LinearLayout dvLinBottom;

  @NonNull
  public final NCTextView dvTvMessage;

  @NonNull
  public final NCTextView dvTvTitle;

  @NonNull
  public final View viewDividerV;

  private DialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView dvBtnCancel,
      @NonNull TextView dvBtnOk, @NonNull LinearLayout dvLinBottom,
      @NonNull NCTextView dvTvMessage, @NonNull NCTextView dvTvTitle,
      @NonNull View viewDividerV) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dvBtnCancel = dvBtnCancel;
    this.dvBtnOk = dvBtnOk;
    this.dvLinBottom = dvLinBottom;
    this.dvTvMessage = dvTvMessage;
    this.dvTvTitle = dvTvTitle;
    this.viewDividerV = viewDividerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the dialog's own root for bind; parent only supplies layout
    // params, and the attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The root becomes containerLayout without any id lookup, so this cast is its only check; a
      // root that is not a LinearLayout throws ClassCastException before any id is tried.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.dv_btn_cancel;
      TextView dvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dvBtnCancel == null) {
        break missingId;
      }

      id = R.id.dv_btn_ok;
      TextView dvBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dvBtnOk == null) {
        break missingId;
      }

      id = R.id.dv_lin_bottom;
      LinearLayout dvLinBottom = ViewBindings.findChildViewById(rootView, id);
      if (dvLinBottom == null) {
        break missingId;
      }

      id = R.id.dv_tv_message;
      NCTextView dvTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dvTvMessage == null) {
        break missingId;
      }

      id = R.id.dv_tv_title;
      NCTextView dvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_v;
      // Typed as plain View, so any view class can carry view_divider_v in the layout without
      // breaking this lookup.
      View viewDividerV = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerV == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, containerLayout, dvBtnCancel, dvBtnOk,
          dvLinBottom, dvTvMessage, dvTvTitle, viewDividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
