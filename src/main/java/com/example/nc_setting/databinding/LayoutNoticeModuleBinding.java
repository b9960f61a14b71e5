/*
 * Binds the views of the layout_notice_module layout to typed fields: four row containers, two
 * NCSwitch toggles, two text views and three dividers. Both inflate overloads end in bind, which
 * looks up each id under the given root in a fixed order and only then calls the private
 * constructor, so every instance holds all eleven views. A missing id stops the sequence and
 * surfaces as a NullPointerException naming that resource.
 */
package com.example.nc_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nc_setting.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

public final class LayoutNoticeModuleBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind and returned by getRoot; callers
   * attach this view, not any child field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDarkMode;

  @NonNull
  public final LinearLayoutCompat llMessagePush;

  @NonNull
  public final LinearLayoutCompat llMomentsVisible;

  @NonNull
  public final LinearLayoutCompat llWaterMaking;

  @NonNull
  public final NCSwitch switchMomentsVisibility;

  @NonNull
  public final NCSwitch switchPhotoWaterMaking;

  @NonNull
  public final TextView tvModifyMailbox;

  @NonNull
  public final TextView tvModifyPhoneNumber;

  /**
   * Divider ids such as v_divider_1 also appear in other module layouts; lookups are scoped to
   * this binding's root, so each id resolves to this layout's own view.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; no null check
   * is repeated here.
   */
  private LayoutNoticeModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llDarkMode, @NonNull LinearLayoutCompat llMessagePush,
      @NonNull LinearLayoutCompat llMomentsVisible, @NonNull LinearLayoutCompat llWaterMaking,
      @NonNull NCSwitch switchMomentsVisibility, @NonNull NCSwitch switchPhotoWaterMaking,
      @NonNull TextView tvModifyMailbox, @NonNull TextView tvModifyPhoneNumber,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3) {
    this.rootView = rootView;
    this.llDarkMode = llDarkMode;
    this.llMessagePush = llMessagePush;
    this.llMomentsVisible = llMomentsVisible;
    this.llWaterMaking = llWaterMaking;
    this.switchMomentsVisibility = switchMomentsVisibility;
    this.switchPhotoWaterMaking = switchPhotoWaterMaking;
    this.tvModifyMailbox = tvModifyMailbox;
    this.tvModifyPhoneNumber = tvModifyPhoneNumber;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the explicit addView, so root is always the layout's own top
    // view.
    View root = inflater.inflate(R.layout.layout_notice_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_dark_mode;
      LinearLayoutCompat llDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (llDarkMode == null) {
        break missingId;
      }

      id = R.id.ll_message_push;
      LinearLayoutCompat llMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (llMessagePush == null) {
        break missingId;
      }

      id = R.id.ll_moments_visible;
      LinearLayoutCompat llMomentsVisible = ViewBindings.findChildViewById(rootView, id);
      if (llMomentsVisible == null) {
        break missingId;
      }

      id = R.id.ll_water_making;
      LinearLayoutCompat llWaterMaking = ViewBindings.findChildViewById(rootView, id);
      if (llWaterMaking == null) {
        break missingId;
      }

      id = R.id.switch_moments_visibility;
      // The result type is inferred from the variable, so a view with this id that is not an
      // NCSwitch fails with ClassCastException here instead of yielding null.
      NCSwitch switchMomentsVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchMomentsVisibility == null) {
        break missingId;
      }

      id = R.id.switch_photo_water_making;
      NCSwitch switchPhotoWaterMaking = ViewBindings.findChildViewById(rootView, id);
      if (switchPhotoWaterMaking == null) {
        break missingId;
      }

      id = R.id.tv_modify_mailbox;
      TextView tvModifyMailbox = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyMailbox == null) {
        break missingId;
      }

      id = R.id.tv_modify_phone_number;
      TextView tvModifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider_3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout top view; any other type
      // throws ClassCastException.
      return new LayoutNoticeModuleBinding((ConstraintLayout) rootView, llDarkMode, llMessagePush,
          llMomentsVisible, llWaterMaking, switchMomentsVisibility, switchPhotoWaterMaking,
          tvModifyMailbox, tvModifyPhoneNumber, vDivider1, vDivider2, vDivider3);
    }
    // Reached only through a break, so id holds the failed lookup; if ll_dark_mode and
    // ll_message_push exist but ll_moments_visible does not, the message ends with a name like
    // package:id/ll_moments_visible, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
