/*
 * Holds typed references to the two rows and one divider of R.layout.layout_blacklist_module under
 * a ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up all
 * three children and throws a NullPointerException naming the first one missing. A parent binding
 * can instead call bind directly on an included section's root.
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

public final class LayoutBlacklistModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBlacklist;

  @NonNull
  public final LinearLayoutCompat llShieldSetting;

  @NonNull
  public final View vDivider1;

  private LayoutBlacklistModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBlacklist, @NonNull LinearLayoutCompat llShieldSetting,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.llBlacklist = llBlacklist;
    this.llShieldSetting = llShieldSetting;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlacklistModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without being attached, so it gets matching layout params;
   * addView then attaches it, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutBlacklistModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blacklist_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlacklistModuleBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    // Only three ids are required here: for a root that lacks ll_shield_setting, id ends at
    // R.id.ll_shield_setting and v_divider_1 is never searched.
    missingId: {
      id = R.id.ll_blacklist;
      LinearLayoutCompat llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_shield_setting;
      LinearLayoutCompat llShieldSetting = ViewBindings.findChildViewById(rootView, id);
      if (llShieldSetting == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound root is of another
      // type.
      return new LayoutBlacklistModuleBinding((ConstraintLayout) rootView, llBlacklist,
          llShieldSetting, vDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
