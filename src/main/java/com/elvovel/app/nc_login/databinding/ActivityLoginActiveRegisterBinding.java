/*
 * Collects typed references to fifteen child views of the activity_login_active_register layout,
 * plus its ConstraintLayout root, so callers use fields instead of repeated id lookups. Callers
 * either call inflate, which builds the view tree and passes its root to bind, or call bind on a
 * tree they already hold. bind looks the children up one by one in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only after all fifteen are
 * found does it call the private constructor, so no field of a built instance is ever null.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;

public final class ActivityLoginActiveRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind supplies it by casting the view it was given,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbThirdRegisterAgreement;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterVericode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llRegisterProtocol;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLoginReserved;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvRegisterPrivacyAgreement;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvThirdRegisterAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null. Nine of the parameters are
   * TextViews, so swapping two arguments in bind would still compile but would wire fields to the
   * wrong views.
   */
  private ActivityLoginActiveRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbThirdRegisterAgreement, @NonNull EditText etRegisterPhone,
      @NonNull EditText etRegisterVericode, @NonNull ImageView ivClose,
      @NonNull ImageView ivWelcome, @NonNull LinearLayout llRegisterProtocol,
      @NonNull TextView tvCountry, @NonNull TextView tvGo, @NonNull TextView tvLoginReserved,
      @NonNull TextView tvRegisterAgreement, @NonNull TextView tvRegisterPrivacyAgreement,
      @NonNull TextView tvResendCode, @NonNull TextView tvSendCode,
      @NonNull TextView tvThirdRegisterAgreement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbThirdRegisterAgreement = cbThirdRegisterAgreement;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterVericode = etRegisterVericode;
    this.ivClose = ivClose;
    this.ivWelcome = ivWelcome;
    this.llRegisterProtocol = llRegisterProtocol;
    this.tvCountry = tvCountry;
    this.tvGo = tvGo;
    this.tvLoginReserved = tvLoginReserved;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvRegisterPrivacyAgreement = tvRegisterPrivacyAgreement;
    this.tvResendCode = tvResendCode;
    this.tvSendCode = tvSendCode;
    this.tvThirdRegisterAgreement = tvThirdRegisterAgreement;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was passed to bind; this is the view to hand to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginActiveRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginActiveRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind needs. A given parent only supplies layout params, and the attach is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_login_active_register, parent, false);
    // With attachToParent true the parent is dereferenced, so callers must pass a non-null parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginActiveRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id that was
    // just tried. A full pass returns from inside the block, so the throw below is reached only
    // through a break.
    missingId: {
      id = R.id.cb_third_register_agreement;
      // Assigning to a typed local checks the view's class, so a view of another type at this id
      // fails with ClassCastException rather than being reported as missing.
      CheckBox cbThirdRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbThirdRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.et_register_vericode;
      EditText etRegisterVericode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterVericode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_register_protocol;
      LinearLayout llRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterProtocol == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_login_reserved;
      TextView tvLoginReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReserved == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy_agreement;
      TextView tvRegisterPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_third_register_agreement;
      TextView tvThirdRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all fifteen lookups succeed, so a root of the wrong type
      // shows up as ClassCastException only when every child exists.
      return new ActivityLoginActiveRegisterBinding((ConstraintLayout) rootView,
          cbThirdRegisterAgreement, etRegisterPhone, etRegisterVericode, ivClose, ivWelcome,
          llRegisterProtocol, tvCountry, tvGo, tvLoginReserved, tvRegisterAgreement,
          tvRegisterPrivacyAgreement, tvResendCode, tvSendCode, tvThirdRegisterAgreement, tvTitle);
    }
    // Example: if cb_third_register_agreement is found but et_register_phone is absent, the second
    // check breaks with id = R.id.et_register_phone. The message then ends with a name of the form
    // package:id/et_register_phone, and the thirteen lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
