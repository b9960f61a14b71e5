/*
 * Exposes the activity_private_message layout: a root LinearLayout containing a KJChatKeyboard, a
 * group of views whose IDs start with cheat_alarm, and a LinearLayout with the ID fragment. The
 * inflate overloads build the tree and pass it to bind. bind checks eight children by ID in
 * declaration order and throws at the first one absent, naming its ID. The ninth field,
 * parentLayout, is not looked up: bind sets it to the same object as the root.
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
import com.elvovel.app.florida.views.widgets.KJChatKeyboard;

public final class ActivityPrivateMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KJChatKeyboard chatMsgInputBox;

  @NonNull
  public final ImageView cheatAlarmCloseImageView;

  @NonNull
  public final LinearLayout cheatAlarmCloseLayout;

  @NonNull
  public final ImageView cheatAlarmIdentityImg;

  @NonNull
  public final RelativeLayout cheatAlarmLayout;

  @NonNull
  public final TextView cheatAlarmReportTextview;

  @NonNull
  public final TextView cheatAlarmTextview;

  @NonNull
  public final LinearLayout fragment;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * bind passes the same object for rootView and parentLayout, so getRoot() and parentLayout
   * always refer to one view.
   */
  private ActivityPrivateMessageBinding(@NonNull LinearLayout rootView,
      @NonNull KJChatKeyboard chatMsgInputBox, @NonNull ImageView cheatAlarmCloseImageView,
      @NonNull LinearLayout cheatAlarmCloseLayout, @NonNull ImageView cheatAlarmIdentityImg,
      @NonNull RelativeLayout cheatAlarmLayout, @NonNull TextView cheatAlarmReportTextview,
      @NonNull TextView cheatAlarmTextview, @NonNull LinearLayout fragment,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.chatMsgInputBox = chatMsgInputBox;
    this.cheatAlarmCloseImageView = cheatAlarmCloseImageView;
    this.cheatAlarmCloseLayout = cheatAlarmCloseLayout;
    this.cheatAlarmIdentityImg = cheatAlarmIdentityImg;
    this.cheatAlarmLayout = cheatAlarmLayout;
    this.cheatAlarmReportTextview = cheatAlarmReportTextview;
    this.cheatAlarmTextview = cheatAlarmTextview;
    this.fragment = fragment;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so root is the layout's own LinearLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_private_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Leaving this block by break skips the constructor. id then still holds the resource ID of
    // the lookup that returned null.
    missingId: {
      id = R.id.chat_msg_input_box;
      // The return type is inferred as KJChatKeyboard. A view under this ID that is not that class
      // throws ClassCastException at assignment, before the null check.
      KJChatKeyboard chatMsgInputBox = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputBox == null) {
        break missingId;
      }

      id = R.id.cheat_alarm_close_image_view;
      ImageView cheatAlarmCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlarmCloseImageView == null) {
        break missingId;
      }

      id = R.id.cheat_alarm_close_layout;
      LinearLayout cheatAlarmCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlarmCloseLayout == null) {
        break missingId;
      }

      id = R.id.cheat_alarm_identity_img;
      ImageView cheatAlarmIdentityImg = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlarmIdentityImg == null) {
        break missingId;
      }

      id = R.id.cheat_alarm_layout;
      RelativeLayout cheatAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlarmLayout == null) {
        break missingId;
      }

      id = R.id.cheat_alarm_report_textview;
      TextView cheatAlarmReportTextview = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlarmReportTextview == null) {
        break missingId;
      }

      id = R.id.cheat_alarm_textview;
      TextView cheatAlarmTextview = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlarmTextview == null) {
        break missingId;
      }

      id = R.id.fragment;
      LinearLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The root itself plays this role, so it is taken by casting rootView rather than by a child
      // lookup that could fail.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // The same cast appears twice, once for rootView and once through parentLayout. A
      // non-LinearLayout root would already have failed on the cast above.
      return new ActivityPrivateMessageBinding((LinearLayout) rootView, chatMsgInputBox,
          cheatAlarmCloseImageView, cheatAlarmCloseLayout, cheatAlarmIdentityImg,
          cheatAlarmLayout, cheatAlarmReportTextview, cheatAlarmTextview, fragment, parentLayout);
    }
    // The resource name gives the package:type/name form of the failed ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
