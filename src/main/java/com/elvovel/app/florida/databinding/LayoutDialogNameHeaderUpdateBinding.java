/*
 * Binds a dialog layout whose FrameLayout root holds a header FrameLayout, a circular image with a
 * mask image, background and close images, a nested LayoutUpdateNicknameInputBinding, a confirm
 * text and a nickname title. inflate builds the layout standalone, optionally adds it to a parent,
 * and binds the new root. bind looks up eight required ids in order and builds the nested input
 * binding as soon as its view is found. It throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDialogNameHeaderUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The lookup below assigns to that type,
   * so a view of another class under iv_header fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderMask;

  /**
   * Nested binding wrapping the child with id ll_input; it is built during bind.
   */
  @NonNull
  public final LayoutUpdateNicknameInputBinding llInput;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvNicknameTitle;

  private LayoutDialogNameHeaderUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivHeaderMask,
      @NonNull LayoutUpdateNicknameInputBinding llInput, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvNicknameTitle) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivHeaderMask = ivHeaderMask;
    this.llInput = llInput;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvNicknameTitle = tvNicknameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNameHeaderUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. With both iv_close and tv_btn_confirm missing,
    // the message names iv_close.
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_mask;
      ImageView ivHeaderMask = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMask == null) {
        break missingId;
      }

      id = R.id.ll_input;
      View llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }
      // This is created before tv_btn_confirm and tv_nickname_title are checked. If either of
      // those is missing, the exception is thrown and this nested binding is never returned.
      LayoutUpdateNicknameInputBinding binding_llInput = LayoutUpdateNicknameInputBinding.bind(llInput);

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups succeed; getRoot then returns
      // it typed.
      return new LayoutDialogNameHeaderUpdateBinding((FrameLayout) rootView, flHeader, ivBg, ivClose,
          ivHeader, ivHeaderMask, binding_llInput, tvBtnConfirm, tvNicknameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogNameHeaderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the dialog root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNameHeaderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the FrameLayout itself. Attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_name_header_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
