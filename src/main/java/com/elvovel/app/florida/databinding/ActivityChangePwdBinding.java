/*
 * Binds the activity_change_pwd layout to typed fields for every required child: the back image,
 * country row and text, reset link, resend button, the three CustomEditText inputs, the
 * register_tiem row and text, the title, and the top bar. The inflate overloads funnel into bind,
 * which checks the children one by one in declaration order. It returns a binding only when all of
 * them exist; otherwise it throws, naming the first missing id. The root LinearLayout is exposed
 * twice, once through getRoot and once as loginPage.
 */
package com.elvovel.app.florida.databinding;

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

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.CustomEditText;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so a binding always refers
   * to the views found at bind time. Re-inflating the layout requires a new binding.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final NCTextView countryTextview;

  @NonNull
  public final NCTextView goReset;

  @NonNull
  public final LinearLayout loginPage;

  @NonNull
  public final Button reResendCode;

  @NonNull
  public final LinearLayout registTiemLl;

  @NonNull
  public final CustomEditText registerPassword;

  @NonNull
  public final CustomEditText registerPhonenumber;

  @NonNull
  public final NCTextView registerTiem;

  @NonNull
  public final CustomEditText registerVericode;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout countryLayout, @NonNull NCTextView countryTextview,
      @NonNull NCTextView goReset, @NonNull LinearLayout loginPage, @NonNull Button reResendCode,
      @NonNull LinearLayout registTiemLl, @NonNull CustomEditText registerPassword,
      @NonNull CustomEditText registerPhonenumber, @NonNull NCTextView registerTiem,
      @NonNull CustomEditText registerVericode, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.countryLayout = countryLayout;
    this.countryTextview = countryTextview;
    this.goReset = goReset;
    this.loginPage = loginPage;
    this.reResendCode = reResendCode;
    this.registTiemLl = registTiemLl;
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
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached to anything; the
    // caller is expected to add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent's layout params apply, and
    // attachment happens only after a successful inflate. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error below.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_textview;
      NCTextView countryTextview = ViewBindings.findChildViewById(rootView, id);
      if (countryTextview == null) {
        break missingId;
      }

      id = R.id.go_reset;
      NCTextView goReset = ViewBindings.findChildViewById(rootView, id);
      if (goReset == null) {
        break missingId;
      }

      // loginPage needs no lookup: it is the root view itself, cast to LinearLayout. It can never
      // be the missing view, and it is the same object as rootView.
      LinearLayout loginPage = (LinearLayout) rootView;

      // After the root alias, the checks continue in field order. The id variable is overwritten
      // before each lookup, so on a break it still holds the id that failed.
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

      id = R.id.register_password;
      CustomEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_phonenumber;
      CustomEditText registerPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonenumber == null) {
        break missingId;
      }

      id = R.id.register_tiem;
      NCTextView registerTiem = ViewBindings.findChildViewById(rootView, id);
      if (registerTiem == null) {
        break missingId;
      }

      id = R.id.register_vericode;
      CustomEditText registerVericode = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast again for the rootView field. Both casts succeed or fail together,
      // because loginPage was cast from the same object earlier.
      return new ActivityChangePwdBinding((LinearLayout) rootView, backIv, countryLayout,
          countryTextview, goReset, loginPage, reResendCode, registTiemLl, registerPassword,
          registerPhonenumber, registerTiem, registerVericode, titleTv, topLayout);
    }
    // Only the first missing view is reported. For example, if both title_tv and top_layout are
    // absent, the message names only title_tv, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
