/*
 * Wraps layout_dialog_input_muti: a FrameLayout root with a ConstraintLayout content area, an
 * included title, a close ImageView, a ScrollView, a LinearLayout for inputs and an included
 * button bar. bind checks six ids in a fixed order. It binds the title and button includes through
 * their own bind methods as soon as each one is found. The holder exposes no input field of its
 * own, so callers reach the inputs through the llInput container.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutDialogInputMutiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding never looks at this container's children, so views placed in it must be found
   * through this field.
   */
  @NonNull
  public final LinearLayout llInput;

  /**
   * Checked after ll_input, so if both are missing only ll_input is reported.
   */
  @NonNull
  public final ScrollView svInput;

  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  private LayoutDialogInputMutiBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutDialogTitleBinding clTitle,
      @NonNull ImageView ivClose, @NonNull LinearLayout llInput, @NonNull ScrollView svInput,
      @NonNull LayoutDialogButtonsBinding vBtns) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.llInput = llInput;
    this.svInput = svInput;
    this.vBtns = vBtns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInputMutiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInputMutiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_dialog_input_muti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInputMutiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so a break always leaves the failing id for the
    // message after the block.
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
      // The nested title bind throws its own exception if iv_title or tv_title is absent, before
      // the close icon is checked.
      LayoutDialogTitleBinding binding_clTitle = LayoutDialogTitleBinding.bind(clTitle);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.sv_input;
      ScrollView svInput = ViewBindings.findChildViewById(rootView, id);
      if (svInput == null) {
        break missingId;
      }

      id = R.id.v_btns;
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      // The button bar is bound last. A missing cancel or confirm view inside it throws naming
      // that inner id, for example tv_btn_cancel, not v_btns.
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new LayoutDialogInputMutiBinding((FrameLayout) rootView, clContent, binding_clTitle,
          ivClose, llInput, svInput, binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
