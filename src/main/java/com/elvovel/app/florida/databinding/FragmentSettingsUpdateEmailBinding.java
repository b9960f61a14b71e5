/*
 * Binds the fragment_settings_update_email layout. Both inflate methods build the view tree from
 * that resource and end in bind. bind finds six required child views by id and keeps them,
 * together with the LinearLayout root, in an immutable object. A layout missing any of those ids
 * makes bind throw a NullPointerException naming the first absent id, whether the root came from
 * inflate or from elsewhere.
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
public final class FragmentSettingsUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goUpdateEmail;

  @NonNull
  public final EditText newEmailNumber;

  @NonNull
  public final TextView updateEmailItem;

  @NonNull
  public final Button updateEmailResendCode;

  /**
   * Looked up under update_phone_tiem_ll, and updatePhoneVerifyCode under
   * update_phone_verify_code; FragmentSettingsUpdatePhoneBinding binds the same two ids, but each
   * lookup searches only below its own root.
   */
  @NonNull
  public final LinearLayout updatePhoneTiemLl;

  @NonNull
  public final EditText updatePhoneVerifyCode;

  private FragmentSettingsUpdateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button goUpdateEmail, @NonNull EditText newEmailNumber,
      @NonNull TextView updateEmailItem, @NonNull Button updateEmailResendCode,
      @NonNull LinearLayout updatePhoneTiemLl, @NonNull EditText updatePhoneVerifyCode) {
    this.rootView = rootView;
    this.goUpdateEmail = goUpdateEmail;
    this.newEmailNumber = newEmailNumber;
    this.updateEmailItem = updateEmailItem;
    this.updateEmailResendCode = updateEmailResendCode;
    this.updatePhoneTiemLl = updatePhoneTiemLl;
    this.updatePhoneVerifyCode = updatePhoneVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters derived from a parent; the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind needs; parent
    // only supplies layout parameters, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_settings_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsUpdateEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if go_update_email and update_phone_verify_code
      // are both absent, the block is left at go_update_email and the message names it.
      id = R.id.go_update_email;
      Button goUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (goUpdateEmail == null) {
        break missingId;
      }

      id = R.id.new_email_number;
      EditText newEmailNumber = ViewBindings.findChildViewById(rootView, id);
      if (newEmailNumber == null) {
        break missingId;
      }

      id = R.id.update_email_item;
      TextView updateEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailItem == null) {
        break missingId;
      }

      id = R.id.update_email_resend_code;
      Button updateEmailResendCode = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailResendCode == null) {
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

      // rootView is cast to LinearLayout here; any other root type throws ClassCastException, even
      // after all six views were found.
      return new FragmentSettingsUpdateEmailBinding((LinearLayout) rootView, goUpdateEmail,
          newEmailNumber, updateEmailItem, updateEmailResendCode, updatePhoneTiemLl,
          updatePhoneVerifyCode);
    }
    // The id still holds the value of the lookup that failed; getResourceName converts it to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
