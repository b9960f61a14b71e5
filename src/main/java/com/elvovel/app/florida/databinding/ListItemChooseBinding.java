/*
 * Holds typed references to the views of a selectable list row: a RelativeLayout container, a name
 * text and a selection image, under a LinearLayout root. The inflate methods build the layout and
 * always finish in bind. bind looks up each view in a fixed order and builds the instance only if
 * all three are found. Otherwise it throws, naming the first missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseItemRelative;

  @NonNull
  public final TextView chooseNameTv;

  @NonNull
  public final ImageView chooseSelect;

  private ListItemChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseItemRelative, @NonNull TextView chooseNameTv,
      @NonNull ImageView chooseSelect) {
    this.rootView = rootView;
    this.chooseItemRelative = chooseItemRelative;
    this.chooseNameTv = chooseNameTv;
    this.chooseSelect = chooseSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams; adding to parent is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each search, so after any break it identifies exactly the view
      // that was not found.
      id = R.id.choose_item_relative;
      RelativeLayout chooseItemRelative = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemRelative == null) {
        break missingId;
      }

      id = R.id.choose_name_tv;
      TextView chooseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNameTv == null) {
        break missingId;
      }

      id = R.id.choose_select;
      // Reaching this line means the two earlier lookups succeeded. A failure here reports
      // choose_select alone.
      ImageView chooseSelect = ViewBindings.findChildViewById(rootView, id);
      if (chooseSelect == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order.
      return new ListItemChooseBinding((LinearLayout) rootView, chooseItemRelative, chooseNameTv,
          chooseSelect);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
