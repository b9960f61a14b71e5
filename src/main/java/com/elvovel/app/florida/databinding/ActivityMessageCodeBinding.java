/*
 * Gives the message-code screen's views to callers as typed fields. Either inflate overload builds
 * the tree from R.layout.activity_message_code and passes its root to bind. bind looks up each
 * required child by id, then either hands every view to the private constructor or throws, naming
 * the first one it could not find. Fields are final and set once, so a binding stays tied to the
 * one tree it was made from. getRoot returns the top view for the caller to show, for example with
 * setContentView(binding.getRoot()).
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.login.NoSelectEditText;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * Once bind returns, no public field is null, because bind throws before it builds the object if
 * any lookup fails.
 */
public final class ActivityMessageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMessageCodePage;

  @NonNull
  public final NoSelectEditText etLoginCodeInput;

  @NonNull
  public final FrameLayout flLoginCode;

  @NonNull
  public final FrameLayout flLoginCodeBack;

  @NonNull
  public final TextView tvLoginCodeInput1;

  @NonNull
  public final TextView tvLoginCodeInput2;

  @NonNull
  public final TextView tvLoginCodeInput3;

  @NonNull
  public final TextView tvLoginCodeInput4;

  @NonNull
  public final NCTextView tvLoginCodeNoGet;

  @NonNull
  public final NCTextView tvLoginCodeNumber;

  @NonNull
  public final NCTextView tvLoginCodeTitle;

  @NonNull
  public final NCTextView tvLoginResendCode;

  @NonNull
  public final NCTextView tvLoginResendCodeCountDown;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * from the same inflated tree.
   */
  private ActivityMessageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageCodePage, @NonNull NoSelectEditText etLoginCodeInput,
      @NonNull FrameLayout flLoginCode, @NonNull FrameLayout flLoginCodeBack,
      @NonNull TextView tvLoginCodeInput1, @NonNull TextView tvLoginCodeInput2,
      @NonNull TextView tvLoginCodeInput3, @NonNull TextView tvLoginCodeInput4,
      @NonNull NCTextView tvLoginCodeNoGet, @NonNull NCTextView tvLoginCodeNumber,
      @NonNull NCTextView tvLoginCodeTitle, @NonNull NCTextView tvLoginResendCode,
      @NonNull NCTextView tvLoginResendCodeCountDown) {
    this.rootView = rootView;
    this.clMessageCodePage = clMessageCodePage;
    this.etLoginCodeInput = etLoginCodeInput;
    this.flLoginCode = flLoginCode;
    this.flLoginCodeBack = flLoginCodeBack;
    this.tvLoginCodeInput1 = tvLoginCodeInput1;
    this.tvLoginCodeInput2 = tvLoginCodeInput2;
    this.tvLoginCodeInput3 = tvLoginCodeInput3;
    this.tvLoginCodeInput4 = tvLoginCodeInput4;
    this.tvLoginCodeNoGet = tvLoginCodeNoGet;
    this.tvLoginCodeNumber = tvLoginCodeNumber;
    this.tvLoginCodeTitle = tvLoginCodeTitle;
    this.tvLoginResendCode = tvLoginResendCode;
    this.tvLoginResendCodeCountDown = tvLoginResendCodeCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers that need layout-specific methods on
    // the root need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still uses parent to build the root's layout params
    // but returns the layout root, not parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_message_code, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added only after
    // inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root serves directly as the page container, so a root of any other class fails here
      // with ClassCastException before any child lookup.
      ConstraintLayout clMessageCodePage = (ConstraintLayout) rootView;

      id = R.id.et_login_code_input;
      // findChildViewById searches the root's descendants for this id and returns null if none
      // matches. The result is assigned to the declared type, so a view with this id but another
      // class fails with ClassCastException.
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

      id = R.id.tv_login_code_input_1;
      TextView tvLoginCodeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput1 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input_2;
      TextView tvLoginCodeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput2 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input_3;
      TextView tvLoginCodeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput3 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_input_4;
      TextView tvLoginCodeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeInput4 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_no_get;
      NCTextView tvLoginCodeNoGet = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeNoGet == null) {
        break missingId;
      }

      id = R.id.tv_login_code_number;
      NCTextView tvLoginCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_code_title;
      NCTextView tvLoginCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_resend_code;
      NCTextView tvLoginResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginResendCode == null) {
        break missingId;
      }

      id = R.id.tv_login_resend_code_count_down;
      NCTextView tvLoginResendCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginResendCodeCountDown == null) {
        break missingId;
      }

      // This is reached only when all twelve child lookups have succeeded. rootView is passed
      // twice, once as the root and once as clMessageCodePage.
      return new ActivityMessageCodeBinding((ConstraintLayout) rootView, clMessageCodePage,
          etLoginCodeInput, flLoginCode, flLoginCodeBack, tvLoginCodeInput1, tvLoginCodeInput2,
          tvLoginCodeInput3, tvLoginCodeInput4, tvLoginCodeNoGet, tvLoginCodeNumber,
          tvLoginCodeTitle, tvLoginResendCode, tvLoginResendCodeCountDown);
    }
    // id still holds the lookup that failed, so only the first missing view in lookup order is
    // reported. For example, if both fl_login_code and tv_login_code_title are absent, the message
    // names fl_login_code by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
