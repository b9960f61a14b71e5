/*
 * Binds list_item_tag_setting_select_item, a LinearLayout root with one TextView, to a typed
 * field. inflate passes the new tree to bind, which throws if the TextView is absent.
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

public final class ListItemTagSettingSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagNameText;

  private ListItemTagSettingSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagSettingSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagSettingSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but false passed, the inflater fits layout params to the parent and
    // still returns the item. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tag_setting_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagSettingSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the only name this method can report in its exception is
      // tag_name_text.
      id = R.id.tag_name_text;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListItemTagSettingSelectItemBinding((LinearLayout) rootView, tagNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
