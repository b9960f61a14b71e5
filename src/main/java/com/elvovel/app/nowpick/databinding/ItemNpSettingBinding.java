/*
 * Wraps the item_np_setting layout, a LinearLayout root with a name TextView and two plain divider
 * views, and follows the same path: inflate creates the tree and may attach it, bind finds the
 * three children by id and throws if one is missing, and the private constructor keeps them in
 * final fields.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class ItemNpSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView settingNameText;

  @NonNull
  public final View dividerBig;

  @NonNull
  public final View dividerSmall;

  private ItemNpSettingBinding(@NonNull LinearLayout rootLayout, @NonNull TextView settingNameText,
      @NonNull View dividerBig, @NonNull View dividerSmall) {
    this.rootLayout = rootLayout;
    this.settingNameText = settingNameText;
    this.dividerBig = dividerBig;
    this.dividerSmall = dividerSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_np_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Example: with view_divider_small absent, the name and big-divider lookups pass, id is left
    // at R.id.view_divider_small and the message names that entry.
    missingId: {
      id = R.id.tv_setting_name;
      TextView settingNameText = ViewBindings.findChildViewById(rootView, id);
      if (settingNameText == null) {
        break missingId;
      }

      id = R.id.view_divider_big;
      View dividerBig = ViewBindings.findChildViewById(rootView, id);
      if (dividerBig == null) {
        break missingId;
      }

      id = R.id.view_divider_small;
      View dividerSmall = ViewBindings.findChildViewById(rootView, id);
      if (dividerSmall == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemNpSettingBinding((LinearLayout) rootView, settingNameText, dividerBig,
          dividerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
