/*
 * Binds the layout_dialog_interreview_edit_rolename layout under a FrameLayout root. It holds
 * direct references to the content container, an input layout, a close icon, a switch and a text
 * label. It also holds two nested bindings from a UI library: one for the title and one for the
 * buttons. bind resolves children in a fixed order and binds each nested block as soon as its view
 * is found. A failure inside a nested bind therefore surfaces before later ids are checked.
 */
package com.elvovel.app.interreview.databinding;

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

import com.elvovel.app.interreview.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogTitleBinding;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

public final class LayoutDialogInterreviewEditRolenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding built from the cl_title child. Its inner views belong to
   * LayoutDialogTitleBinding.
   */
  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  @NonNull
  public final NCInputLayout etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NCSwitch scEditAll;

  @NonNull
  public final TextView tvRenameAll;

  /**
   * Nested binding built from the v_btns child, which is the last view checked in bind.
   */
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
    // Returns the new root. When attachToParent is true, it is attached by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_interreview_edit_rolename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInterreviewEditRolenameBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the block names the first missing
    // id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Fetched as a plain View, because LayoutDialogTitleBinding.bind decides its concrete type.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Runs before et_input is checked. An exception raised inside this nested bind takes
      // precedence over any later missing id.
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
      // NCSwitch and NCInputLayout are resolved by id like plain widgets. findChildViewById casts
      // to the declared type, so a view of the wrong class at that id fails with a cast error, not
      // a missing-view error.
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
      // The last nested bind; reaching it means every direct child before it was found.
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      // The root is cast to FrameLayout only here, at the end, after all lookups have succeeded.
      return new LayoutDialogInterreviewEditRolenameBinding((FrameLayout) rootView, clContent,
          binding_clTitle, etInput, ivClose, scEditAll, tvRenameAll, binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
