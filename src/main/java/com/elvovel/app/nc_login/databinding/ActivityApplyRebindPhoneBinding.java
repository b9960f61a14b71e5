/*
 * A view binding for the activity_apply_rebind_phone layout, holding typed references to fourteen
 * child views and the root LinearLayout. inflate creates the layout and hands its root to bind.
 * bind looks up each child by id and builds the binding only when all of them are present. If any
 * child is missing, bind throws a NullPointerException naming that view's resource id, so the
 * layout and this class must change together.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;
import com.elvovel.app.nc_login.customView.LoginEditText;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.app.nowcoderuilibrary.widgets.NCAlertView;

public final class ActivityApplyRebindPhoneBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to LinearLayout without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCAlertView alertWarn;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final NCMainButton btnSure;

  @NonNull
  public final LoginEditText etAccountId;

  @NonNull
  public final LoginEditText etLoginNumberPhones;

  @NonNull
  public final LoginEditText etReason;

  @NonNull
  public final LoginEditText etVerifyCode;

  @NonNull
  public final FrameLayout flInputPhone;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final TextView tvAccountHelp;

  /**
   * A Chronometer, which is a TextView that can count time by itself, not a plain label.
   */
  @NonNull
  public final Chronometer tvCountDown;

  @NonNull
  public final TextView tvCountry;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityApplyRebindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull NCAlertView alertWarn, @NonNull Button btnResendCode, @NonNull NCMainButton btnSure,
      @NonNull LoginEditText etAccountId, @NonNull LoginEditText etLoginNumberPhones,
      @NonNull LoginEditText etReason, @NonNull LoginEditText etVerifyCode,
      @NonNull FrameLayout flInputPhone, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llCountry, @NonNull NCCommonSimpleToolbar toolbar,
      @NonNull TextView tvAccountHelp, @NonNull Chronometer tvCountDown, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.alertWarn = alertWarn;
    this.btnResendCode = btnResendCode;
    this.btnSure = btnSure;
    this.etAccountId = etAccountId;
    this.etLoginNumberPhones = etLoginNumberPhones;
    this.etReason = etReason;
    this.etVerifyCode = etVerifyCode;
    this.flInputPhone = flInputPhone;
    this.llCountDown = llCountDown;
    this.llCountry = llCountry;
    this.toolbar = toolbar;
    this.tvAccountHelp = tvAccountHelp;
    this.tvCountDown = tvCountDown;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRebindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the root is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRebindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards; passing attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_apply_rebind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same id lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRebindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // earliest one here.
      id = R.id.alert_warn;
      // A view with this id but another class throws ClassCastException on this assignment, not
      // the missing-view error.
      NCAlertView alertWarn = ViewBindings.findChildViewById(rootView, id);
      if (alertWarn == null) {
        break missingId;
      }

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

      id = R.id.et_account_id;
      LoginEditText etAccountId = ViewBindings.findChildViewById(rootView, id);
      if (etAccountId == null) {
        break missingId;
      }

      id = R.id.et_loginnumber_phones;
      LoginEditText etLoginNumberPhones = ViewBindings.findChildViewById(rootView, id);
      if (etLoginNumberPhones == null) {
        break missingId;
      }

      id = R.id.et_reason;
      LoginEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      LoginEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_input_phone;
      FrameLayout flInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (flInputPhone == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_help;
      TextView tvAccountHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHelp == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      Chronometer tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityApplyRebindPhoneBinding((LinearLayout) rootView, alertWarn, btnResendCode,
          btnSure, etAccountId, etLoginNumberPhones, etReason, etVerifyCode, flInputPhone,
          llCountDown, llCountry, toolbar, tvAccountHelp, tvCountDown, tvCountry);
    }
    // id still holds the lookup that failed; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
