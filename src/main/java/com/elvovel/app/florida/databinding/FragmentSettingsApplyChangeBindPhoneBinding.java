/*
 * Connects Java code to the views of the layout
 * R.layout.fragment_settings_apply_change_bind_phone, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each required child id in
 * order and builds the binding only when all of them are present. The first id it cannot find is
 * reported in a NullPointerException instead.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Immutable set of view references for one inflated tree; fields are assigned once by the private
 * constructor and read directly by callers.
 */
public final class FragmentSettingsApplyChangeBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final RelativeLayout completeLayout;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryTextview;

  @NonNull
  public final Button goUpdatePhone;

  @NonNull
  public final EditText newPhoneNumber;

  @NonNull
  public final EditText originalAccountId;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final LinearLayout seeAccountIdTipLineOut;

  @NonNull
  public final Button updatePhoneResendCode;

  @NonNull
  public final TextView updatePhoneTiem;

  @NonNull
  public final LinearLayout updatePhoneTiemLl;

  @NonNull
  public final EditText updatePhoneVerifyCode;

  /**
   * Private so that only bind can create an instance, and only after every lookup has produced a
   * non-null view.
   */
  private FragmentSettingsApplyChangeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView completeIcon, @NonNull RelativeLayout completeLayout,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryTextview,
      @NonNull Button goUpdatePhone, @NonNull EditText newPhoneNumber,
      @NonNull EditText originalAccountId, @NonNull EditText reasonEditText,
      @NonNull LinearLayout seeAccountIdTipLineOut, @NonNull Button updatePhoneResendCode,
      @NonNull TextView updatePhoneTiem, @NonNull LinearLayout updatePhoneTiemLl,
      @NonNull EditText updatePhoneVerifyCode) {
    this.rootView = rootView;
    this.completeIcon = completeIcon;
    this.completeLayout = completeLayout;
    this.countryLayout = countryLayout;
    this.countryTextview = countryTextview;
    this.goUpdatePhone = goUpdatePhone;
    this.newPhoneNumber = newPhoneNumber;
    this.originalAccountId = originalAccountId;
    this.reasonEditText = reasonEditText;
    this.seeAccountIdTipLineOut = seeAccountIdTipLineOut;
    this.updatePhoneResendCode = updatePhoneResendCode;
    this.updatePhoneTiem = updatePhoneTiem;
    this.updatePhoneTiemLl = updatePhoneTiemLl;
    this.updatePhoneVerifyCode = updatePhoneVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsApplyChangeBindPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when not attaching; attachToParent true
   * requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentSettingsApplyChangeBindPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent; attaching is then done
    // explicitly, leaving bind the inflated view to search.
    View root = inflater.inflate(R.layout.fragment_settings_apply_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout; the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentSettingsApplyChangeBindPhoneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any null lookup breaks out here, skipping the remaining lookups and the return, and falls
    // through to the error path.
    missingId: {
      id = R.id.complete_icon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      RelativeLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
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

      id = R.id.go_update_phone;
      Button goUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (goUpdatePhone == null) {
        break missingId;
      }

      id = R.id.new_phone_number;
      EditText newPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneNumber == null) {
        break missingId;
      }

      id = R.id.original_account_id;
      EditText originalAccountId = ViewBindings.findChildViewById(rootView, id);
      if (originalAccountId == null) {
        break missingId;
      }

      id = R.id.reason_edit_text;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.see_account_id_tip_line_out;
      LinearLayout seeAccountIdTipLineOut = ViewBindings.findChildViewById(rootView, id);
      if (seeAccountIdTipLineOut == null) {
        break missingId;
      }

      id = R.id.update_phone_resend_code;
      Button updatePhoneResendCode = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneResendCode == null) {
        break missingId;
      }

      id = R.id.update_phone_tiem;
      TextView updatePhoneTiem = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneTiem == null) {
        break missingId;
      }

      id = R.id.update_phone_tiem_ll;
      LinearLayout updatePhoneTiemLl = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneTiemLl == null) {
        break missingId;
      }

      id = R.id.update_phone_verify_code;
      EditText updatePhoneVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneVerifyCode == null) {
        break missingId;
      }

      // Only reached when all lookups above returned views; the root is cast to LinearLayout to
      // match the rootView field.
      return new FragmentSettingsApplyChangeBindPhoneBinding((LinearLayout) rootView, completeIcon,
          completeLayout, countryLayout, countryTextview, goUpdatePhone, newPhoneNumber,
          originalAccountId, reasonEditText, seeAccountIdTipLineOut, updatePhoneResendCode,
          updatePhoneTiem, updatePhoneTiemLl, updatePhoneVerifyCode);
    }
    // getResourceName yields the package:type/entry name. If new_phone_number is missing, the
    // first five lookups succeed, id still equals R.id.new_phone_number, and the message ends in
    // ":id/new_phone_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
