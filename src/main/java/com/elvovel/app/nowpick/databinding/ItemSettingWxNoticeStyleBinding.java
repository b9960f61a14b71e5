/*
 * Binds the item_setting_wx_notice_style layout, a ConstraintLayout root with an arrow icon, three
 * TextViews and two divider views. Creation runs inflate, then bind, then the private constructor:
 * bind finds six children by id in a fixed order and stops at the first that is missing, throwing
 * an exception that names its resource entry. Instances hold only final view references and no
 * other state.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

/**
 * Uses the ids tv_content, view_divider_big and view_divider_small that other layouts here also
 * use; each lookup searches only under the root it is given, so a view from another layout's tree
 * is never picked up.
 */
public final class ItemSettingWxNoticeStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openStatusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerBig;

  @NonNull
  public final View dividerSmall;

  private ItemSettingWxNoticeStyleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView arrowIcon, @NonNull TextView contentText, @NonNull TextView openStatusText,
      @NonNull TextView titleText, @NonNull View dividerBig, @NonNull View dividerSmall) {
    this.rootLayout = rootLayout;
    this.arrowIcon = arrowIcon;
    this.contentText = contentText;
    this.openStatusText = openStatusText;
    this.titleText = titleText;
    this.dividerBig = dividerBig;
    this.dividerSmall = dividerSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSettingWxNoticeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingWxNoticeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the returned view the layout root; attaching then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_setting_wx_notice_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingWxNoticeStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Example: when only tv_title is missing, the arrow, content and status lookups succeed, id
    // stays R.id.tv_title and the two divider lookups never run.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_open_status;
      TextView openStatusText = ViewBindings.findChildViewById(rootView, id);
      if (openStatusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemSettingWxNoticeStyleBinding((ConstraintLayout) rootView, arrowIcon,
          contentText, openStatusText, titleText, dividerBig, dividerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
