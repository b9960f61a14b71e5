/*
 * Binds the activity_loginv2 layout: the ConstraintLayout root, which also backs the public clRoot
 * field, and twenty-seven descendants. These include an NCAlertView, a CheckBox, two LoginEditText
 * inputs, five ImageViews, five LinearLayouts, two FrameLayouts and eleven TextViews. inflate
 * builds the tree and passes its root to bind. bind checks the descendants in a fixed order, casts
 * the root after the second check, and throws on the first absent view with that view's resource
 * name. A completed pass is the only route to the private constructor, so a built instance never
 * holds a null field and all its fields point into one tree.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;
import com.elvovel.app.nc_login.customView.LoginEditText;
import com.elvovel.app.nowcoderuilibrary.widgets.NCAlertView;

public final class ActivityLoginv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view at R.id.alert_tip to be an NCAlertView or a subclass, and this is the
   * first lookup it makes.
   */
  @NonNull
  public final NCAlertView alertTip;

  @NonNull
  public final CheckBox cbLoginAgreement;

  /**
   * Not a separate child: bind passes the cast root for both this field and rootView, so the two
   * fields always name one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LoginEditText etLoginPassword;

  @NonNull
  public final LoginEditText etLoginnumberPhones;

  @NonNull
  public final FrameLayout flInputPhone;

  @NonNull
  public final FrameLayout flLoginBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivQqlogin;

  @NonNull
  public final ImageView ivSinalogin;

  @NonNull
  public final ImageView ivWxlogin;

  @NonNull
  public final LinearLayout llAgreeProtocol;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llLoginReserved;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * Typed as a LinearLayout, so the view at R.id.tail_frame_layout_login_check must be a
   * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tailFrameLayoutLoginCheck;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvGotoLostpwdPage;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginCountryMode;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvLoginReserved;

  @NonNull
  public final TextView tvLoginSlogan;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvUshareTip;

  /**
   * Only bind calls this. Parameters follow the field order and include runs of the same type
   * (five ImageViews, five LinearLayouts, eleven TextViews), so two swapped arguments in bind
   * would compile and quietly bind the wrong views.
   */
  private ActivityLoginv2Binding(@NonNull ConstraintLayout rootView, @NonNull NCAlertView alertTip,
      @NonNull CheckBox cbLoginAgreement, @NonNull ConstraintLayout clRoot,
      @NonNull LoginEditText etLoginPassword,
      @NonNull LoginEditText etLoginnumberPhones, @NonNull FrameLayout flInputPhone,
      @NonNull FrameLayout flLoginBtn, @NonNull ImageView ivBack, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivQqlogin, @NonNull ImageView ivSinalogin, @NonNull ImageView ivWxlogin,
      @NonNull LinearLayout llAgreeProtocol, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llLoginReserved, @NonNull LinearLayout llThirdLogin,
      @NonNull LinearLayout tailFrameLayoutLoginCheck, @NonNull TextView tvCountry,
      @NonNull TextView tvGoLogin, @NonNull TextView tvGotoLostpwdPage,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginCountryMode,
      @NonNull TextView tvLoginMode, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvLoginReserved, @NonNull TextView tvLoginSlogan,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvUshareTip) {
    this.rootView = rootView;
    this.alertTip = alertTip;
    this.cbLoginAgreement = cbLoginAgreement;
    this.clRoot = clRoot;
    this.etLoginPassword = etLoginPassword;
    this.etLoginnumberPhones = etLoginnumberPhones;
    this.flInputPhone = flInputPhone;
    this.flLoginBtn = flLoginBtn;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivQqlogin = ivQqlogin;
    this.ivSinalogin = ivSinalogin;
    this.ivWxlogin = ivWxlogin;
    this.llAgreeProtocol = llAgreeProtocol;
    this.llCountry = llCountry;
    this.llLoginReserved = llLoginReserved;
    this.llThirdLogin = llThirdLogin;
    this.tailFrameLayoutLoginCheck = tailFrameLayoutLoginCheck;
    this.tvCountry = tvCountry;
    this.tvGoLogin = tvGoLogin;
    this.tvGotoLostpwdPage = tvGotoLostpwdPage;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginCountryMode = tvLoginCountryMode;
    this.tvLoginMode = tvLoginMode;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginReserved = tvLoginReserved;
    this.tvLoginSlogan = tvLoginSlogan;
    this.tvLoginTitle = tvLoginTitle;
    this.tvUshareTip = tvUshareTip;
  }

  /**
   * Returns the same ConstraintLayout that clRoot holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so no container's layout params are
   * applied to the root.
   */
  @NonNull
  public static ActivityLoginv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs, rather than the parent.
    // The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_loginv2, parent, false);
    // Attaching dereferences parent, so attachToParent true requires a non-null parent. Because
    // the add happens before bind, a view missing from the layout leaves the tree already attached
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginv2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each null check breaks out of this block with id holding the lookup that just failed, and
    // the throw below reports that id. A full pass returns from inside the block.
    missingId: {
      id = R.id.alert_tip;
      // Checked first, so a layout lacking this id is reported as missing alert_tip before
      // anything else is examined, including the root's type.
      NCAlertView alertTip = ViewBindings.findChildViewById(rootView, id);
      if (alertTip == null) {
        break missingId;
      }

      id = R.id.cb_login_agreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. If either of those is missing, the missing id
      // is reported; otherwise a non-ConstraintLayout root throws ClassCastException here before
      // the remaining twenty-five lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.et_login_password;
      LoginEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_loginnumber_phones;
      LoginEditText etLoginnumberPhones = ViewBindings.findChildViewById(rootView, id);
      if (etLoginnumberPhones == null) {
        break missingId;
      }

      id = R.id.fl_input_phone;
      FrameLayout flInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (flInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_login_btn;
      FrameLayout flLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (flLoginBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_qqlogin;
      ImageView ivQqlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqlogin == null) {
        break missingId;
      }

      id = R.id.iv_sinalogin;
      ImageView ivSinalogin = ViewBindings.findChildViewById(rootView, id);
      if (ivSinalogin == null) {
        break missingId;
      }

      id = R.id.iv_wxlogin;
      ImageView ivWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxlogin == null) {
        break missingId;
      }

      id = R.id.ll_agree_protocol;
      LinearLayout llAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_login_reserved;
      LinearLayout llLoginReserved = ViewBindings.findChildViewById(rootView, id);
      if (llLoginReserved == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.tail_frame_layout_login_check;
      LinearLayout tailFrameLayoutLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (tailFrameLayoutLoginCheck == null) {
        break missingId;
      }

      // R.id.tv_country and R.id.tv_login_reserved are the same constants the register binding
      // uses, since both come from this module's R class. Each binding searches only under the
      // root it is given, so the two layouts do not interfere.
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_goto_lostpwd_page;
      TextView tvGotoLostpwdPage = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLostpwdPage == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_country_mode;
      TextView tvLoginCountryMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountryMode == null) {
        break missingId;
      }

      id = R.id.tv_login_mode;
      TextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_reserved;
      TextView tvLoginReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReserved == null) {
        break missingId;
      }

      id = R.id.tv_login_slogan;
      TextView tvLoginSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSlogan == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_ushare_tip;
      TextView tvUshareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUshareTip == null) {
        break missingId;
      }

      // root fills both the rootView slot and the clRoot slot, which is the fourth argument; every
      // argument must keep the constructor's order.
      return new ActivityLoginv2Binding(root, alertTip, cbLoginAgreement,
          root, etLoginPassword, etLoginnumberPhones, flInputPhone, flLoginBtn, ivBack, ivHeaderBg,
          ivQqlogin, ivSinalogin, ivWxlogin, llAgreeProtocol, llCountry, llLoginReserved,
          llThirdLogin, tailFrameLayoutLoginCheck, tvCountry, tvGoLogin, tvGotoLostpwdPage,
          tvLoginAgreement, tvLoginCountryMode, tvLoginMode, tvLoginPrivacy, tvLoginReserved,
          tvLoginSlogan, tvLoginTitle, tvUshareTip);
    }
    // Example: if every view but tv_ushare_tip is present, twenty-six lookups pass and the last
    // check breaks with id = R.id.tv_ushare_tip. The message then ends with a name of the form
    // package:id/tv_ushare_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
