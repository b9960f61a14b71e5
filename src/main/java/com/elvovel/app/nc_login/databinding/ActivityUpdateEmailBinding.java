/*
 * Gives typed access to the views of the activity_update_email layout: a LinearLayout root holding
 * two LoginEditText inputs, a resend Button, an NCMainButton, a toolbar, a count-down LinearLayout
 * and a Chronometer. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up every child id and constructs the binding only when all seven are present; otherwise it
 * throws a NullPointerException that names the first missing id. An instance keeps nothing but
 * these final references, fixed at construction.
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

public final class ActivityUpdateEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final NCMainButton btnSure;

  @NonNull
  public final LoginEditText etEmail;

  @NonNull
  public final LoginEditText etVerifyCode;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final Chronometer tvCountDown;

  /**
   * Private so that bind is the only way in, and bind passes only views it has found.
   */
  private ActivityUpdateEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnResendCode,
      @NonNull NCMainButton btnSure, @NonNull LoginEditText etEmail,
      @NonNull LoginEditText etVerifyCode, @NonNull LinearLayout llCountDown,
      @NonNull NCCommonSimpleToolbar toolbar, @NonNull Chronometer tvCountDown) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.btnSure = btnSure;
    this.etEmail = etEmail;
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
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand, because inflate with true would
    // return the parent instead of the new root that bind needs; passing the parent still lets the
    // root's layout attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEmailBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set, to report which view is missing.
    int id;
    // Lookups follow this fixed order and stop at the first failure: with btn_sure and toolbar
    // both absent, id is left as R.id.btn_sure and only that name is reported.
    missingId: {
      id = R.id.btn_resend_code;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      NCMainButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_email;
      LoginEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // Requires the inflated root to be a LinearLayout, else a ClassCastException is thrown even
      // after every lookup succeeded.
      return new ActivityUpdateEmailBinding((LinearLayout) rootView, btnResendCode, btnSure,
          etEmail, etVerifyCode, llCountDown, toolbar, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
