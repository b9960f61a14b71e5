/*
 * Wraps layout_dialog_input: a FrameLayout root holding a ConstraintLayout content area, an
 * included title, an NCInputLayout, a close ImageView and an included button bar. bind looks up
 * each id in a fixed order. It binds the two includes through LayoutDialogTitleBinding.bind and
 * LayoutDialogButtonsBinding.bind, so their own required children must exist too. Either the whole
 * holder is built or a NullPointerException names the first id that was missing.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

public final class LayoutDialogInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding for the included title; its ivTitle and tvTitle are reached through this field,
   * not directly.
   */
  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  @NonNull
  public final NCInputLayout etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding for the included button bar, which exposes its cancel and confirm TextViews.
   */
  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  private LayoutDialogInputBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutDialogTitleBinding clTitle,
      @NonNull NCInputLayout etInput, @NonNull ImageView ivClose,
      @NonNull LayoutDialogButtonsBinding vBtns) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.vBtns = vBtns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title is bound here, before et_input is checked. A title missing iv_title or tv_title
      // therefore throws from the nested bind, even if later ids are missing as well.
      LayoutDialogTitleBinding binding_clTitle = LayoutDialogTitleBinding.bind(clTitle);

      id = R.id.et_input;
      // The result is assigned to an NCInputLayout, so a view with this id of another type fails
      // with a ClassCastException rather than returning null.
      NCInputLayout etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.v_btns;
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new LayoutDialogInputBinding((FrameLayout) rootView, clContent, binding_clTitle,
          etInput, ivClose, binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
