/*
 * Wraps the privacy-setting header layout, which has one required text view; inflate adds the
 * layout into a caller's parent and binds that parent as the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUserPrivacySettingHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDesc;

  private LayoutUserPrivacySettingHeaderBinding(@NonNull View rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPrivacySettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the views into parent, which bind then searches and keeps as its root.
    inflater.inflate(R.layout.layout_user_privacy_setting_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserPrivacySettingHeaderBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly instead of using a labeled block, and
    // throws with the resolved resource name when tv_desc is absent.
    final TextView tvDesc;
    final int id;
    final String missingId;

    id = R.id.tv_desc;
    tvDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutUserPrivacySettingHeaderBinding(rootView, tvDesc);
  }
}
