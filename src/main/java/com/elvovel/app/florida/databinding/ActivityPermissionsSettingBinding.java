/*
 * Exposes the activity_permissions_setting layout as final fields: a root LinearLayout, three
 * LinearLayout rows and four TextViews. inflate creates the tree without attaching it, optionally
 * adds it to the parent, and hands it to bind. bind resolves the seven children in declaration
 * order and stops at the first one it cannot find. Otherwise it builds the instance through the
 * private constructor. Every child is checked before construction, so a binding that bind returns
 * never holds a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityPermissionsSettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPermissionsSettingCamera;

  @NonNull
  public final LinearLayout llPermissionsSettingLocation;

  @NonNull
  public final LinearLayout llPermissionsSettingStorage;

  @NonNull
  public final TextView tvPermissionsSettingRules;

  @NonNull
  public final TextView tvPermissionsSettingStatusCamera;

  @NonNull
  public final TextView tvPermissionsSettingStatusLocation;

  @NonNull
  public final TextView tvPermissionsSettingStatusStorage;

  /**
   * Private, so callers get instances only from bind, after every argument has passed its null
   * check.
   */
  private ActivityPermissionsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPermissionsSettingCamera,
      @NonNull LinearLayout llPermissionsSettingLocation,
      @NonNull LinearLayout llPermissionsSettingStorage,
      @NonNull TextView tvPermissionsSettingRules,
      @NonNull TextView tvPermissionsSettingStatusCamera,
      @NonNull TextView tvPermissionsSettingStatusLocation,
      @NonNull TextView tvPermissionsSettingStatusStorage) {
    this.rootView = rootView;
    this.llPermissionsSettingCamera = llPermissionsSettingCamera;
    this.llPermissionsSettingLocation = llPermissionsSettingLocation;
    this.llPermissionsSettingStorage = llPermissionsSettingStorage;
    this.tvPermissionsSettingRules = tvPermissionsSettingRules;
    this.tvPermissionsSettingStatusCamera = tvPermissionsSettingStatusCamera;
    this.tvPermissionsSettingStatusLocation = tvPermissionsSettingStatusLocation;
    this.tvPermissionsSettingStatusStorage = tvPermissionsSettingStatusStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params, and the inflated layout root
    // is returned for binding.
    View root = inflater.inflate(R.layout.activity_permissions_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. The
      // single-argument inflate avoids this by passing null and false together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The checks run in a fixed order, which decides what gets reported. If both the camera row
    // and the storage status text are absent, the exception names ll_permissions_setting_camera
    // because that check runs first.
    missingId: {
      id = R.id.ll_permissions_setting_camera;
      // The lookup's return type is inferred from the variable. A view with this ID of another
      // class fails with ClassCastException at the assignment, not with the missing-view error.
      LinearLayout llPermissionsSettingCamera = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsSettingCamera == null) {
        break missingId;
      }

      id = R.id.ll_permissions_setting_location;
      LinearLayout llPermissionsSettingLocation = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsSettingLocation == null) {
        break missingId;
      }

      id = R.id.ll_permissions_setting_storage;
      LinearLayout llPermissionsSettingStorage = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsSettingStorage == null) {
        break missingId;
      }

      id = R.id.tv_permissions_setting_rules;
      TextView tvPermissionsSettingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsSettingRules == null) {
        break missingId;
      }

      id = R.id.tv_permissions_setting_status_camera;
      TextView tvPermissionsSettingStatusCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsSettingStatusCamera == null) {
        break missingId;
      }

      id = R.id.tv_permissions_setting_status_location;
      TextView tvPermissionsSettingStatusLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsSettingStatusLocation == null) {
        break missingId;
      }

      id = R.id.tv_permissions_setting_status_storage;
      TextView tvPermissionsSettingStatusStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsSettingStatusStorage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException even after all seven lookups succeed.
      return new ActivityPermissionsSettingBinding((LinearLayout) rootView,
          llPermissionsSettingCamera, llPermissionsSettingLocation, llPermissionsSettingStorage,
          tvPermissionsSettingRules, tvPermissionsSettingStatusCamera,
          tvPermissionsSettingStatusLocation, tvPermissionsSettingStatusStorage);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message points
    // at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
