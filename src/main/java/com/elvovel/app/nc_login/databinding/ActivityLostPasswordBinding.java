/*
 * Wraps the inflated lost-password layout and keeps typed references to the twelve child views
 * that bind looks up by id, plus the LinearLayout root, so callers avoid repeated findViewById
 * calls. Both inflate overloads build the tree from R.layout.activity_lost_password and hand it to
 * bind, which is the only caller of the private constructor. bind resolves the ids in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned instance has
 * every field non-null. The root is exposed twice, through getRoot and through the rootContainer
 * field.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;
import com.elvovel.app.nc_login.customView.LoginEditText;

public final class ActivityLostPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes rootView for both this and rootContainer, so the two refer to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView goResetText;

  /**
   * Not looked up by id: bind casts rootView itself to LinearLayout, so this aliases the root
   * rather than a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Button resendCodeButton;

  @NonNull
  public final LinearLayout registerTimeLayout;

  @NonNull
  public final LoginEditText passwordInput;

  @NonNull
  public final LoginEditText phoneNumberInput;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final LoginEditText verifyCodeInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every parameter
   * once all its checks pass.
   */
  private ActivityLostPasswordBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backImage,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryText,
      @NonNull TextView goResetText, @NonNull LinearLayout rootContainer,
      @NonNull Button resendCodeButton, @NonNull LinearLayout registerTimeLayout,
      @NonNull LoginEditText passwordInput, @NonNull LoginEditText phoneNumberInput,
      @NonNull TextView registerTimeText, @NonNull LoginEditText verifyCodeInput,
      @NonNull TextView titleText, @NonNull RelativeLayout topLayout) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.goResetText = goResetText;
    this.rootContainer = rootContainer;
    this.resendCodeButton = resendCodeButton;
    this.registerTimeLayout = registerTimeLayout;
    this.passwordInput = passwordInput;
    this.phoneNumberInput = phoneNumberInput;
    this.registerTimeText = registerTimeText;
    this.verifyCodeInput = verifyCodeInput;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are not applied here.
   */
  @NonNull
  public static ActivityLostPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done below via addView; passing parent still lets the
    // inflater create LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.activity_lost_password, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing; if both back_iv and
   * title_tv are absent, the block is left at the first check and back_iv is named.
   */
  @NonNull
  public static ActivityLostPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose lookup
      // returned null.
      id = R.id.back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_textview;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.go_reset;
      TextView goResetText = ViewBindings.findChildViewById(rootView, id);
      if (goResetText == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here, but
      // only after the first four ids were found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.re_resend_code;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.regist_tiem_ll;
      LinearLayout registerTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeLayout == null) {
        break missingId;
      }

      id = R.id.register_password;
      LoginEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.register_phonenumber;
      LoginEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.register_tiem;
      TextView registerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeText == null) {
        break missingId;
      }

      id = R.id.register_vericode;
      LoginEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityLostPasswordBinding((LinearLayout) rootView, backImage, countryLayout,
          countryText, goResetText, rootContainer, resendCodeButton, registerTimeLayout,
          passwordInput, phoneNumberInput, registerTimeText, verifyCodeInput, titleText, topLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing go_reset
    // is reported by that name rather than by a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
