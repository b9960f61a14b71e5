/*
 * Binds the fragment_settings_change_pwd layout to typed references to its views. Both inflate
 * methods build the view tree from that layout resource and hand its root to bind. bind looks up
 * twelve required child views by id and stores them, with the root, in one immutable object.
 * Callers may also pass an already inflated root to bind directly. Because every path ends in
 * bind, a layout that lacks any of the ids fails the same way: a NullPointerException naming the
 * first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding refers to the same views for its whole life.
 */
@SuppressWarnings("unused")
public final class FragmentSettingsChangePwdBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it was given to LinearLayout, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goChangePwd;

  @NonNull
  public final TextView gotoOverseaPage;

  @NonNull
  public final RelativeLayout loginUp;

  @NonNull
  public final Button reResendCode;

  @NonNull
  public final LinearLayout registTiemLl;

  @NonNull
  public final LinearLayout registerPage;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerPhonenumber;

  @NonNull
  public final TextView registerTiem;

  @NonNull
  public final EditText registerVericode;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentSettingsChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button goChangePwd, @NonNull TextView gotoOverseaPage, @NonNull RelativeLayout loginUp,
      @NonNull Button reResendCode, @NonNull LinearLayout registTiemLl,
      @NonNull LinearLayout registerPage, @NonNull EditText registerPassword,
      @NonNull EditText registerPhonenumber, @NonNull TextView registerTiem,
      @NonNull EditText registerVericode, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.goChangePwd = goChangePwd;
    this.gotoOverseaPage = gotoOverseaPage;
    this.loginUp = loginUp;
    this.reResendCode = reResendCode;
    this.registTiemLl = registTiemLl;
    this.registerPage = registerPage;
    this.registerPassword = registerPassword;
    this.registerPhonenumber = registerPhonenumber;
    this.registerTiem = registerTiem;
    this.registerVericode = registerVericode;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from the
    // parent's type; attaching is always deferred (false) and done by addView below, so the
    // inflater returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_settings_change_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order and, if all are present, casts
   * rootView to LinearLayout; a root of another type makes that cast throw ClassCastException.
   */
  @NonNull
  public static FragmentSettingsChangePwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are absent the earliest one is
      // reported: with both register_password and title_tv missing, the block is left at
      // register_password and the message names it.
      id = R.id.go_changePwd;
      Button goChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (goChangePwd == null) {
        break missingId;
      }

      id = R.id.goto_oversea_page;
      TextView gotoOverseaPage = ViewBindings.findChildViewById(rootView, id);
      if (gotoOverseaPage == null) {
        break missingId;
      }

      id = R.id.login_up;
      RelativeLayout loginUp = ViewBindings.findChildViewById(rootView, id);
      if (loginUp == null) {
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

      id = R.id.register_page;
      LinearLayout registerPage = ViewBindings.findChildViewById(rootView, id);
      if (registerPage == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_phonenumber;
      EditText registerPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonenumber == null) {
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

      // Reached only when all twelve lookups succeeded; the views are passed in the same order as
      // the constructor parameters.
      return new FragmentSettingsChangePwdBinding((LinearLayout) rootView, goChangePwd,
          gotoOverseaPage, loginUp, reResendCode, registTiemLl, registerPage, registerPassword,
          registerPhonenumber, registerTiem, registerVericode, titleTv, topLayout);
    }
    // Runs only on the failure path, after a break left the labelled block; getResourceName turns
    // the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
