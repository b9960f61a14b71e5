/*
 * Holds typed references to the views of the activity_register_bind layout, so callers reach each
 * view without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and passes the root to bind, or by calling bind directly on a root they already have.
 * bind looks up each required child by id and builds an instance only when every one is found. A
 * missing child aborts with a NullPointerException naming its resource, and the root must be a
 * LinearLayout because bind casts it to one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * Each public field points at a view inside rootView and stays fixed for the life of the binding.
 */
public final class ActivityRegisterBindBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot hands it out, typically for setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckBox cbThirdRegisterAgreement;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryTextview;

  @NonNull
  public final Button goActive;

  @NonNull
  public final TextView phoneRegisteredTextview;

  @NonNull
  public final Button reResendCode;

  @NonNull
  public final LinearLayout registTiemLl;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final RelativeLayout registerPage;

  @NonNull
  public final EditText registerPhonenumber;

  @NonNull
  public final TextView registerPrivacyAgreement;

  @NonNull
  public final LinearLayout registerProtocolLayout;

  @NonNull
  public final TextView registerTiem;

  @NonNull
  public final EditText registerVericode;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvThirdRegisterAgreement;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private ActivityRegisterBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull CheckBox cbThirdRegisterAgreement, @NonNull LinearLayout countryLayout,
      @NonNull TextView countryTextview, @NonNull Button goActive,
      @NonNull TextView phoneRegisteredTextview, @NonNull Button reResendCode,
      @NonNull LinearLayout registTiemLl, @NonNull TextView registerAgreement,
      @NonNull RelativeLayout registerPage, @NonNull EditText registerPhonenumber,
      @NonNull TextView registerPrivacyAgreement, @NonNull LinearLayout registerProtocolLayout,
      @NonNull TextView registerTiem, @NonNull EditText registerVericode,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvThirdRegisterAgreement) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cbThirdRegisterAgreement = cbThirdRegisterAgreement;
    this.countryLayout = countryLayout;
    this.countryTextview = countryTextview;
    this.goActive = goActive;
    this.phoneRegisteredTextview = phoneRegisteredTextview;
    this.reResendCode = reResendCode;
    this.registTiemLl = registTiemLl;
    this.registerAgreement = registerAgreement;
    this.registerPage = registerPage;
    this.registerPhonenumber = registerPhonenumber;
    this.registerPrivacyAgreement = registerPrivacyAgreement;
    this.registerProtocolLayout = registerProtocolLayout;
    this.registerTiem = registerTiem;
    this.registerVericode = registerVericode;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvThirdRegisterAgreement = tvThirdRegisterAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityRegisterBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params; attaching is done separately
    // because inflate with attach set returns the parent rather than the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_register_bind, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBindBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path knows which
    // view was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below; finishing every
    // lookup returns from inside it instead.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById returns null when no descendant has the id, which sends control to the
      // error path.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss; for example, if back_iv exists
      // but this checkbox does not, id still holds this checkbox's id when the exception is built.
      id = R.id.cb_third_register_agreement;
      CheckBox cbThirdRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbThirdRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_textview;
      TextView countryTextview = ViewBindings.findChildViewById(rootView, id);
      if (countryTextview == null) {
        break missingId;
      }

      id = R.id.go_active;
      Button goActive = ViewBindings.findChildViewById(rootView, id);
      if (goActive == null) {
        break missingId;
      }

      id = R.id.phone_registered_textview;
      TextView phoneRegisteredTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisteredTextview == null) {
        break missingId;
      }

      id = R.id.re_resend_code;
      Button reResendCode = ViewBindings.findChildViewById(rootView, id);
      if (reResendCode == null) {
        break missingId;
      }

      id = R.id.regist_tiem_ll;
      LinearLayout registTiemLl = ViewBindings.findChildViewById(rootView, id);
      if (registTiemLl == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.register_page;
      RelativeLayout registerPage = ViewBindings.findChildViewById(rootView, id);
      if (registerPage == null) {
        break missingId;
      }

      id = R.id.register_phonenumber;
      EditText registerPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonenumber == null) {
        break missingId;
      }

      id = R.id.register_privacy_agreement;
      TextView registerPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.register_protocol_layout;
      LinearLayout registerProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerProtocolLayout == null) {
        break missingId;
      }

      id = R.id.register_tiem;
      TextView registerTiem = ViewBindings.findChildViewById(rootView, id);
      if (registerTiem == null) {
        break missingId;
      }

      id = R.id.register_vericode;
      EditText registerVericode = ViewBindings.findChildViewById(rootView, id);
      if (registerVericode == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_third_register_agreement;
      TextView tvThirdRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRegisterAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ActivityRegisterBindBinding((LinearLayout) rootView, backIv,
          cbThirdRegisterAgreement, countryLayout, countryTextview, goActive, phoneRegisteredTextview,
          reResendCode, registTiemLl, registerAgreement, registerPage, registerPhonenumber,
          registerPrivacyAgreement, registerProtocolLayout, registerTiem, registerVericode, titleTv,
          topLayout, tvThirdRegisterAgreement);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view, for example ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
