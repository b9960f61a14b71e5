/*
 * Binds the layout_dialog_interreview_edit_rolename layout: a FrameLayout root with a content
 * ConstraintLayout, a title, an NCInputLayout, a close icon, an NCSwitch, a text and a button row.
 * bind resolves these seven ids in a fixed order and stops at the first missing one. The title and
 * button row are not kept as views but passed to LayoutDialogTitleBinding.bind and
 * LayoutDialogButtonsBinding.bind, so this binding holds two nested bindings alongside its five
 * direct views. The order matters for errors: with both cl_title and v_btns missing, the message
 * names cl_title.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogTitleBinding;

public final class LayoutDialogInterreviewEditRolenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding built from the cl_title view; reach the title's inner views through it.
   */
  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  /**
   * Typed as NCInputLayout rather than a plain EditText; the lookup in bind casts to this type.
   */
  @NonNull
  public final NCInputLayout etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NCSwitch scEditAll;

  @NonNull
  public final TextView tvRenameAll;

  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  private LayoutDialogInterreviewEditRolenameBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutDialogTitleBinding clTitle,
      @NonNull NCInputLayout etInput, @NonNull ImageView ivClose, @NonNull NCSwitch scEditAll,
      @NonNull TextView tvRenameAll, @NonNull LayoutDialogButtonsBinding vBtns) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.scEditAll = scEditAll;
    this.tvRenameAll = tvRenameAll;
    this.vBtns = vBtns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInterreviewEditRolenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInterreviewEditRolenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_interreview_edit_rolename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInterreviewEditRolenameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its resource name.
    int id;
    missingId: {
      id = R.id.cl_content;
      // cl_content is searched beneath the root, so it may sit at any depth inside it but is never
      // the root itself.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested bind runs right after cl_title is found, before the remaining lookups are
      // tried, and any exception it throws passes through unchanged.
      LayoutDialogTitleBinding binding_clTitle = LayoutDialogTitleBinding.bind(clTitle);

      id = R.id.et_input;
      NCInputLayout etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sc_edit_all;
      NCSwitch scEditAll = ViewBindings.findChildViewById(rootView, id);
      if (scEditAll == null) {
        break missingId;
      }

      id = R.id.tv_rename_all;
      TextView tvRenameAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameAll == null) {
        break missingId;
      }

      id = R.id.v_btns;
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      // Same pattern as the title: the button row view is wrapped in its own binding before
      // construction.
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      // The cast assumes the layout root is a FrameLayout.
      return new LayoutDialogInterreviewEditRolenameBinding((FrameLayout) rootView, clContent,
          binding_clTitle, etInput, ivClose, scEditAll, tvRenameAll, binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
