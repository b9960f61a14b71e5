/*
 * Binds the activity_update_password layout, exposing as final fields its phone, verify-code and
 * password LoginEditText inputs, a resend Button, an NCMainButton, a toolbar, a count-down
 * LinearLayout and a Chronometer. Control runs from either inflate overload into bind, which
 * resolves all eight child ids beneath the root before calling the private constructor. If any one
 * is missing, no binding is made and a NullPointerException carries the resource name of that id.
 * The caller must therefore supply a root whose tree contains them all.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;
import com.elvovel.app.nc_login.customView.LoginEditText;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final NCMainButton btnUpdatePassword;

  @NonNull
  public final LoginEditText etPassword;

  @NonNull
  public final LoginEditText etPhone;

  @NonNull
  public final LoginEditText etVerifyCode;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final Chronometer tvCountDown;

  /**
   * Takes views only from bind, so each field is non-null once an instance exists.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnResendCode,
      @NonNull NCMainButton btnUpdatePassword, @NonNull LoginEditText etPassword,
      @NonNull LoginEditText etPhone, @NonNull LoginEditText etVerifyCode,
      @NonNull LinearLayout llCountDown, @NonNull NCCommonSimpleToolbar toolbar,
      @NonNull Chronometer tvCountDown) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llCountDown = llCountDown;
    this.toolbar = toolbar;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams; use the
    // overload below when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false makes LayoutInflater return the inflated root
    // itself, which bind requires, while still building its LayoutParams from the parent.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set, to report which view is missing.
    int id;
    // Each lookup sets id first, so code after this block sees id holding the first absent view in
    // declared order, e.g. R.id.et_password when both it and et_phone are missing.
    missingId: {
      id = R.id.btn_resend_code;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btn_update_password;
      NCMainButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      LoginEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      LoginEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      LoginEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      Chronometer tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnResendCode,
          btnUpdatePassword, etPassword, etPhone, etVerifyCode, llCountDown, toolbar, tvCountDown);
    }
    // getResourceName yields the package-qualified name of the id, so the exception message points
    // to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
