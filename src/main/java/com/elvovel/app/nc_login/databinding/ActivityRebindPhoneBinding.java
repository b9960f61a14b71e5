/*
 * Holds typed references to the views of R.layout.activity_rebind_phone, whose root is a
 * LinearLayout, so callers reach the phone and code inputs, the resend and confirm buttons, the
 * countdown Chronometer and the toolbar directly. Both inflate overloads create the view tree and
 * pass it to bind, the only caller of the private constructor. bind resolves eleven ids in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned instance has
 * every field non-null. Several bound types come from the app's UI library and from the
 * LoginEditText view.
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

public final class ActivityRebindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up but is rootView cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button resendCodeButton;

  @NonNull
  public final NCMainButton sureButton;

  @NonNull
  public final LoginEditText phoneNumberInput;

  @NonNull
  public final LoginEditText verifyCodeInput;

  @NonNull
  public final FrameLayout phoneInputLayout;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  /**
   * Bound from tv_count_down; the generic lookup is assigned to a Chronometer, so the element with
   * that id must be one or a ClassCastException is thrown in bind.
   */
  @NonNull
  public final Chronometer countDownTimer;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView phoneUnavailableText;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ActivityRebindPhoneBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button resendCodeButton, @NonNull NCMainButton sureButton,
      @NonNull LoginEditText phoneNumberInput, @NonNull LoginEditText verifyCodeInput,
      @NonNull FrameLayout phoneInputLayout, @NonNull LinearLayout countDownLayout,
      @NonNull LinearLayout countryLayout, @NonNull NCCommonSimpleToolbar toolbar,
      @NonNull Chronometer countDownTimer, @NonNull TextView countryText,
      @NonNull TextView phoneUnavailableText) {
    this.rootLayout = rootLayout;
    this.resendCodeButton = resendCodeButton;
    this.sureButton = sureButton;
    this.phoneNumberInput = phoneNumberInput;
    this.verifyCodeInput = verifyCodeInput;
    this.phoneInputLayout = phoneInputLayout;
    this.countDownLayout = countDownLayout;
    this.countryLayout = countryLayout;
    this.toolbar = toolbar;
    this.countDownTimer = countDownTimer;
    this.countryText = countryText;
    this.phoneUnavailableText = phoneUnavailableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRebindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done below with addView; the parent is still passed so the
    // inflater can create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_rebind_phone, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks below decides which id is reported when more than one is missing; if
   * both btn_sure and toolbar are absent, the block is left at the second check and btn_sure is
   * named.
   */
  @NonNull
  public static ActivityRebindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id that failed.
      id = R.id.btn_resend_code;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      NCMainButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.et_loginnumber_phones;
      LoginEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      LoginEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.fl_input_phone;
      FrameLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      // R.id.toolbar is one app-wide id that ActivitySocialAccountBinding also looks up; in this
      // layout it must resolve to an NCCommonSimpleToolbar.
      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      Chronometer countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.tv_phone_unavailable;
      TextView phoneUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (phoneUnavailableText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      return new ActivityRebindPhoneBinding((LinearLayout) rootView, resendCodeButton, sureButton,
          phoneNumberInput, verifyCodeInput, phoneInputLayout, countDownLayout, countryLayout,
          toolbar, countDownTimer, countryText, phoneUnavailableText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
