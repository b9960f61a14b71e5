/*
 * Builds a conversation list row from R.layout.item_np_common_conversation. Unlike the message
 * items, its root is a LinearLayout. It keeps references to fourteen children: texts, images,
 * nested layouts, a MessageLeftLayout and a BadgeContainerView. Both inflate overloads produce the
 * tree and pass it to bind, which resolves every child by id in a fixed order and builds the
 * instance only when all are present. The root and child references are final, so a binding always
 * describes the single tree it was bound to.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jkds.messageleft.MessageLeftLayout;
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView;
import com.elvovel.app.nowpick.R;

public final class ItemNpCommonConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up under R.id.delete as a TextView.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView message;

  /**
   * A MessageLeftLayout from an external library. bind finds it under R.id.msgLeftLayout, the one
   * camel-case id in this lookup list.
   */
  @NonNull
  public final MessageLeftLayout msgLeftLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameGroup;

  @NonNull
  public final TextView posted;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topping;

  /**
   * A BadgeContainerView found under R.id.unread_num. It is the last view bind searches for.
   */
  @NonNull
  public final BadgeContainerView unreadNum;

  private ItemNpCommonConversationBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView headImg, @NonNull LinearLayout iconGroup,
      @NonNull ConstraintLayout info, @NonNull TextView jobTv, @NonNull ImageView mark,
      @NonNull TextView message, @NonNull MessageLeftLayout msgLeftLayout, @NonNull TextView name,
      @NonNull ConstraintLayout nameGroup, @NonNull TextView posted, @NonNull TextView time,
      @NonNull TextView topping, @NonNull BadgeContainerView unreadNum) {
    this.rootView = rootView;
    this.delete = delete;
    this.headImg = headImg;
    this.iconGroup = iconGroup;
    this.info = info;
    this.jobTv = jobTv;
    this.mark = mark;
    this.message = message;
    this.msgLeftLayout = msgLeftLayout;
    this.name = name;
    this.nameGroup = nameGroup;
    this.posted = posted;
    this.time = time;
    this.topping = topping;
    this.unreadNum = unreadNum;
  }

  /**
   * Returns a LinearLayout, matching the cast in bind, rather than the ConstraintLayout used by
   * the message item bindings.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCommonConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCommonConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the row root. With true, inflate would
    // return the parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.item_np_common_conversation, parent, false);
    // A null parent combined with true throws a NullPointerException here, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCommonConversationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The fourteen lookups run from delete to unread_num, and each one sets id first. Example: if
    // only unread_num is missing, the first thirteen succeed, the last one breaks, and the
    // exception names unread_num. If name is also missing, the search stops at name instead, and
    // unread_num is never checked.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.icon_group;
      LinearLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.job_tv;
      TextView jobTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTv == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msgLeftLayout;
      MessageLeftLayout msgLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLeftLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_group;
      ConstraintLayout nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      id = R.id.posted;
      TextView posted = ViewBindings.findChildViewById(rootView, id);
      if (posted == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topping;
      TextView topping = ViewBindings.findChildViewById(rootView, id);
      if (topping == null) {
        break missingId;
      }

      id = R.id.unread_num;
      BadgeContainerView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws a ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemNpCommonConversationBinding((LinearLayout) rootView, delete, headImg,
          iconGroup, info, jobTv, mark, message, msgLeftLayout, name, nameGroup, posted, time,
          topping, unreadNum);
    }
    // Converts the first missing id into its package:id/entry resource name, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
