/*
 * Holds the single SwitchCompat with ID scSwitch from layout_nc_switch. inflate adds the layout to
 * the supplied parent and binds that parent, so getRoot returns the caller's view rather than a
 * new root.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat scSwitch;

  private LayoutNcSwitchBinding(@NonNull View rootView, @NonNull SwitchCompat scSwitch) {
    this.rootView = rootView;
    this.scSwitch = scSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, hence this explicit null check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated layout to parent, which bind then searches for the switch.
    inflater.inflate(R.layout.layout_nc_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required lookup; id is set first so the error path can name it.
      id = R.id.scSwitch;
      SwitchCompat scSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch == null) {
        break missingId;
      }

      return new LayoutNcSwitchBinding(rootView, scSwitch);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
