/*
 * Gives typed access to the views of the layout_privacy_module layout: three row containers and
 * two dividers under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which resolves each id in sequence and builds the binding only when all five
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that could not be resolved.
 */
package com.example.nc_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nc_setting.R;

public final class LayoutPrivacyModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAboutPage;

  @NonNull
  public final LinearLayoutCompat llPrivacyPermissionSetting;

  @NonNull
  public final LinearLayoutCompat llPrivacySetting;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Reachable only from bind, which has already confirmed that each argument is non-null.
   */
  private LayoutPrivacyModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llAboutPage,
      @NonNull LinearLayoutCompat llPrivacyPermissionSetting,
      @NonNull LinearLayoutCompat llPrivacySetting, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.llAboutPage = llAboutPage;
    this.llPrivacyPermissionSetting = llPrivacyPermissionSetting;
    this.llPrivacySetting = llPrivacySetting;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView when
    // attachToParent is true, and the returned binding wraps the inflated root either way.
    View root = inflater.inflate(R.layout.layout_privacy_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names whichever
      // comes first, starting with ll_about_page.
      id = R.id.ll_about_page;
      LinearLayoutCompat llAboutPage = ViewBindings.findChildViewById(rootView, id);
      if (llAboutPage == null) {
        break missingId;
      }

      id = R.id.ll_privacy_permission_setting;
      LinearLayoutCompat llPrivacyPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPermissionSetting == null) {
        break missingId;
      }

      id = R.id.ll_privacy_setting;
      LinearLayoutCompat llPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacySetting == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Casting the argument requires bind to receive the layout's ConstraintLayout top view, not
      // one of its children.
      return new LayoutPrivacyModuleBinding((ConstraintLayout) rootView, llAboutPage,
          llPrivacyPermissionSetting, llPrivacySetting, vDivider1, vDivider2);
    }
    // id still holds the value set just before the failed lookup; e.g. a missing v_divider_2
    // yields a name of the form package:id/v_divider_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
