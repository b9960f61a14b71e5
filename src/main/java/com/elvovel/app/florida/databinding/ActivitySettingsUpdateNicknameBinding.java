/*
 * Binds the nickname-update settings layout, holding its LinearLayout root and the EditText for
 * the new nickname. Calling either inflate overload, or bind on an already inflated tree, produces
 * the same kind of object; the holder keeps references only and reads no text itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivitySettingsUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText settingInputNickname;

  private ActivitySettingsUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText settingInputNickname) {
    this.rootView = rootView;
    this.settingInputNickname = settingInputNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsUpdateNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.setting_input_nickname;
      // If the id exists but belongs to a view that is not an EditText, the assignment fails with
      // ClassCastException rather than reaching the null check.
      EditText settingInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingInputNickname == null) {
        break missingId;
      }

      return new ActivitySettingsUpdateNicknameBinding((LinearLayout) rootView,
          settingInputNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySettingsUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_update_nickname, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
