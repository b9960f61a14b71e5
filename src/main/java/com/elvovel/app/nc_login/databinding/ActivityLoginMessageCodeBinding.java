/*
 * Binds the activity_login_message_code layout: its ConstraintLayout root, held privately as
 * rootView and publicly as clRoot, plus fourteen descendants, among them a NoSelectEditText and
 * four TextViews numbered 1 to 4. inflate builds the tree and hands its root to bind. bind casts
 * the root first, then looks up each descendant in a fixed order, throwing at the first absent one
 * with its resource name. Only a full pass reaches the private constructor, so every field of a
 * built instance refers to a view in that one tree.
 */
package com.elvovel.app.nc_login.databinding;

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

import com.elvovel.app.nc_login.R;
import com.elvovel.app.nc_login.customView.NoSelectEditText;

public final class ActivityLoginMessageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both parameters, so this is not a
   * separate child found by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NoSelectEditText etLoginCodeInput;

  @NonNull
  public final FrameLayout flLoginCode;

  @NonNull
  public final FrameLayout flLoginCodeBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final TextView tvLoginCodeInput1;

  @NonNull
  public final TextView tvLoginCodeInput2;

  @NonNull
  public final TextView tvLoginCodeInput3;

  @NonNull
  public final TextView tvLoginCodeInput4;

  /**
   * Bound to R.id.tv_login_code_no_get, not to an id matching the field name, so searching the
   * layout for the field's name finds nothing.
   */
  @NonNull
  public final TextView tvLoginCodeNo;

  @NonNull
  public final TextView tvLoginCodeNumber;

  @NonNull
  public final TextView tvLoginCodeTitle;

  @NonNull
  public final TextView tvLoginResendCode;

  @NonNull
  public final TextView tvLoginResendCodeCountDown;

  /**
   * Only bind calls this. Nine TextView parameters sit in a row, so the argument order in bind
   * must follow this parameter order exactly, because a swap would still compile.
   */
  private ActivityLoginMessageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout container,
      @NonNull NoSelectEditText etLoginCodeInput, @NonNull FrameLayout flLoginCode,
      @NonNull FrameLayout flLoginCodeBack, @NonNull ImageView ivHeadBg,
      @NonNull TextView tvLoginCodeInput1, @NonNull TextView tvLoginCodeInput2,
      @NonNull TextView tvLoginCodeInput3, @NonNull TextView tvLoginCodeInput4,
      @NonNull TextView tvLoginCodeNo, @NonNull TextView tvLoginCodeNumber,
      @NonNull TextView tvLoginCodeTitle, @NonNull TextView tvLoginResendCode,
      @NonNull TextView tvLoginResendCodeCountDown) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.container = container;
    this.etLoginCodeInput = etLoginCodeInput;
    this.flLoginCode = flLoginCode;
    this.flLoginCodeBack = flLoginCodeBack;
    this.ivHeadBg = ivHeadBg;
    this.tvLoginCodeInput1 = tvLoginCodeInput1;
    this.tvLoginCodeInput2 = tvLoginCodeInput2;
    this.tvLoginCodeInput3 = tvLoginCodeInput3;
    this.tvLoginCodeInput4 = tvLoginCodeInput4;
    this.tvLoginCodeNo = tvLoginCodeNo;
    this.tvLoginCodeNumber = tvLoginCodeNumber;
    this.tvLoginCodeTitle = tvLoginCodeTitle;
    this.tvLoginResendCode = tvLoginResendCode;
    this.tvLoginResendCodeCountDown = tvLoginResendCodeCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root for bind. A supplied
    // parent still shapes the root's layout params, and adding the root is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_message_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMessageCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failing check breaks here with id left at the lookup that failed. Success returns from
    // inside the block, so control reaches the throw only through a break.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even if every child exists, and is never reported as a missing
      // id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_login_code_input;
      // The typed local forces a class check on the found view, so the layout must hold a
      // NoSelectEditText or a subclass at this id.
      NoSelectEditText etLoginCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCodeInput == null) {
        break missingId;
      }

      id = R.id.fl_login_code;
      FrameLayout flLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (flLoginCode == null) {
        break missingId;
      }

      id = R.id.fl_login_code_back;
      FrameLayout flLoginCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (flLoginCodeBack == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input1;
      TextView tvLoginCodeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput1 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input2;
      TextView tvLoginCodeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput2 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input3;
      TextView tvLoginCodeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput3 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input4;
      TextView tvLoginCodeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput4 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_no_get;
      TextView tvLoginCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeNo == null) {
        break missingId;
      }

      id = R.id.tv_login_code_number;
      TextView tvLoginCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_code_title;
      TextView tvLoginCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_resend_code;
      TextView tvLoginResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginResendCode == null) {
        break missingId;
      }

      id = R.id.tv_login_resend_code_count_down;
      TextView tvLoginResendCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginResendCodeCountDown == null) {
        break missingId;
      }

      // root fills both the rootView and clRoot parameters, which is why no lookup is made for it.
      return new ActivityLoginMessageCodeBinding(root, root, container, etLoginCodeInput,
          flLoginCode, flLoginCodeBack, ivHeadBg, tvLoginCodeInput1, tvLoginCodeInput2,
          tvLoginCodeInput3, tvLoginCodeInput4, tvLoginCodeNo, tvLoginCodeNumber, tvLoginCodeTitle,
          tvLoginResendCode, tvLoginResendCodeCountDown);
    }
    // Example: with input1 and input2 present but tv_login_code_input3 absent, the break leaves id
    // = R.id.tv_login_code_input3. The message names that entry, and the six later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
