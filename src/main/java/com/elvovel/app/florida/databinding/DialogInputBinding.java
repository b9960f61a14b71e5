/*
 * Binds the dialog_input layout, a LinearLayout root that holds a title, an EditText, cancel and
 * ok TextViews, and two containers. inflate builds the tree without attaching it, optionally adds
 * it to the given parent, then calls bind. bind resolves seven required children by id, one after
 * another. The first lookup that returns null ends the search and becomes a NullPointerException
 * naming that id, so a holder is only built with every field set. The root is exposed twice,
 * through getRoot() and through containerLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view cast to LinearLayout, so this field and
   * getRoot() return the same object.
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
  public final TextView dvTvTitle;

  @NonNull
  public final EditText etContent;

  /**
   * Bound as FrameLayout; the generic lookup casts to this type on assignment, so changing the
   * element type in dialog_input requires changing it here too.
   */
  @NonNull
  public final FrameLayout linkContentInout;

  @NonNull
  public final LinearLayout llLinkContent;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView dvBtnCancel,
      @NonNull TextView dvBtnOk, @NonNull LinearLayout dvLinBottom, @NonNull TextView dvTvTitle,
      @NonNull EditText etContent, @NonNull FrameLayout linkContentInout,
      @NonNull LinearLayout llLinkContent) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dvBtnCancel = dvBtnCancel;
    this.dvBtnOk = dvBtnOk;
    this.dvLinBottom = dvLinBottom;
    this.dvTvTitle = dvTvTitle;
    this.etContent = etContent;
    this.linkContentInout = linkContentInout;
    this.llLinkContent = llLinkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done by the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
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

      id = R.id.dv_tv_title;
      TextView dvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTvTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.link_content_inout;
      FrameLayout linkContentInout = ViewBindings.findChildViewById(rootView, id);
      if (linkContentInout == null) {
        break missingId;
      }

      id = R.id.ll_link_content;
      LinearLayout llLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (llLinkContent == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, containerLayout, dvBtnCancel, dvBtnOk,
          dvLinBottom, dvTvTitle, etContent, linkContentInout, llLinkContent);
    }
    // Reached only through a break. For example, a missing et_content yields "Missing required
    // view with ID: <package>:id/et_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
