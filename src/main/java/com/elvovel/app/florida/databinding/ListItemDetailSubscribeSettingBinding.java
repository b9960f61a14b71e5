/*
 * Binds the subscribe setting list item: a LinearLayout root with a RelativeLayout, a SwitchCompat
 * and two TextViews. inflate creates the tree from its layout and passes it to bind. bind resolves
 * each child in turn and throws on the first one not found, so a returned binding has all four
 * child fields set. The root is kept privately and exposed through getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemDetailSubscribeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  /**
   * This is typed as the AppCompat SwitchCompat; a plain Switch with this id in the layout would
   * not match this field's type.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView textLoadingFlag;

  @NonNull
  public final TextView titleTextView;

  private ListItemDetailSubscribeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layout, @NonNull SwitchCompat switchBtn,
      @NonNull TextView textLoadingFlag, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.switchBtn = switchBtn;
    this.textLoadingFlag = textLoadingFlag;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and attaching
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_detail_subscribe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailSubscribeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break it names the first view not found, in this
    // order: layout, switch_btn, text_loading_flag, title_text_view.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // The generic result is cast to SwitchCompat by this assignment, so a view with this id but
      // another class throws ClassCastException instead of going to the missing-id branch.
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children are found.
      return new ListItemDetailSubscribeSettingBinding((LinearLayout) rootView, layout, switchBtn,
          textLoadingFlag, titleTextView);
    }
    // The exception message carries the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
