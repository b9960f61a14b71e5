/*
 * Wraps the inflated switch item layout in a holder that exposes its LinearLayoutCompat root, an
 * NCSwitch and a content TextView. Inflation through either overload ends in bind. bind resolves
 * the switch and then the text view, and throws before construction if one is absent.
 */
package com.elvovel.app.nc_devtuil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_devtuil.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

public final class ItemDevUtilTypeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NCSwitch switchBtn;

  @NonNull
  public final TextView content;

  private ItemDevUtilTypeSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NCSwitch switchBtn, @NonNull TextView content) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevUtilTypeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevUtilTypeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a given parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_dev_util_type_switch, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevUtilTypeSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is resolved first, so a layout lacking both views reports switch_btn in the
      // error.
      id = R.id.switch_btn;
      NCSwitch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemDevUtilTypeSwitchBinding((LinearLayoutCompat) rootView, switchBtn, content);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
