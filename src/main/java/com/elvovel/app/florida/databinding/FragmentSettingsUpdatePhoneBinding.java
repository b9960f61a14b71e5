/*
 * Binds the fragment_settings_update_phone layout. The inflate methods create the view tree from
 * that resource and pass its root to bind, which finds nine required child views by id and stores
 * them with the LinearLayout root in an immutable object. The same bind path serves callers that
 * inflated the layout themselves, so any root lacking one of the ids fails with a
 * NullPointerException naming the first absent one. update_phone_tiem_ll and
 * update_phone_verify_code are also bound by FragmentSettingsUpdateEmailBinding; each lookup only
 * searches below its own root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

@SuppressWarnings("unused")
public final class FragmentSettingsUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryTextview;

  @NonNull
  public final Button goUpdatePhone;

  @NonNull
  public final EditText newPhoneNumber;

  @NonNull
  public final TextView phoneRegisteredTextview;

  @NonNull
  public final Button updatePhoneResendCode;

  @NonNull
  public final TextView updatePhoneTiem;

  @NonNull
  public final LinearLayout updatePhoneTiemLl;

  @NonNull
  public final EditText updatePhoneVerifyCode;

  private FragmentSettingsUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryTextview,
      @NonNull Button goUpdatePhone, @NonNull EditText newPhoneNumber,
      @NonNull TextView phoneRegisteredTextview, @NonNull Button updatePhoneResendCode,
      @NonNull TextView updatePhoneTiem, @NonNull LinearLayout updatePhoneTiemLl,
      @NonNull EditText updatePhoneVerifyCode) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.countryTextview = countryTextview;
    this.goUpdatePhone = goUpdatePhone;
    this.newPhoneNumber = newPhoneNumber;
    this.phoneRegisteredTextview = phoneRegisteredTextview;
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
  public static FragmentSettingsUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent;
    // the optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsUpdatePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups run in field order; with country_layout and update_phone_verify_code both missing,
      // the reported id is country_layout, since the block is left at the first failure.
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

      id = R.id.phone_registered_textview;
      TextView phoneRegisteredTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisteredTextview == null) {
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

      // rootView must be a LinearLayout; another type throws ClassCastException here, after all
      // nine views were found.
      return new FragmentSettingsUpdatePhoneBinding((LinearLayout) rootView, countryLayout,
          countryTextview, goUpdatePhone, newPhoneNumber, phoneRegisteredTextview,
          updatePhoneResendCode, updatePhoneTiem, updatePhoneTiemLl, updatePhoneVerifyCode);
    }
    // Reached only by a break; id still holds the value of the failed lookup, and getResourceName
    // converts it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
