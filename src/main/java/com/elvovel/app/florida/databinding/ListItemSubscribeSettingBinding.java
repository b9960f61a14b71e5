/*
 * Wraps the list_item_subscribe_setting layout, giving typed access to its title text, switch,
 * arrow image, loading-flag text and inner RelativeLayout. inflate creates the view tree and
 * passes its root to bind. bind finds the five children by id and builds the binding only when all
 * exist; otherwise it throws a NullPointerException naming the first missing id. The root must be
 * a LinearLayout, because bind casts it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemSubscribeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImgView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView textLoadingFlag;

  @NonNull
  public final TextView titleTextView;

  private ListItemSubscribeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImgView, @NonNull RelativeLayout layout,
      @NonNull SwitchCompat switchBtn, @NonNull TextView textLoadingFlag,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImgView = arrowImgView;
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
  public static ListItemSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. The parent
    // only supplies LayoutParams here, and the view is added to it by hand below when requested.
    View root = inflater.inflate(R.layout.list_item_subscribe_setting, parent, false);
    // A true flag with a null parent fails at addView, so callers that want attaching must pass
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscribeSettingBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the failure path after the block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.arrow_img_view;
      ImageView arrowImgView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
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

      // The cast fixes the root type: a root of another class ends in a ClassCastException instead
      // of a binding.
      return new ListItemSubscribeSettingBinding((LinearLayout) rootView, arrowImgView, layout,
          switchBtn, textLoadingFlag, titleTextView);
    }
    // Lookups run in the order arrow, layout, switch, loading flag, title. For example, with both
    // switch and title missing, the message names switch_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
