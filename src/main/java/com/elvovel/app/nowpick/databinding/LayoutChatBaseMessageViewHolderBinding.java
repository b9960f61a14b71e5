/*
 * Binds the layout_chat_base_message_view_holder layout, a ConstraintLayout root, to typed fields
 * for its avatars, status icon, message containers, progress bar, guidelines and text views.
 * Inflation always ends in bind, which looks up fourteen child ids in order and passes them with
 * the root to the private constructor. The container field is not looked up: it is the root
 * itself, so it is the same object getRoot returns. If any id is absent bind throws and no
 * instance is made, so every field of a built binding is non-null.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutChatBaseMessageViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarMine;

  /**
   * Same object as rootView: bind fills it by casting the root, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView fromAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Bound from R.id.llyMessage, not from an id matching the field name; likewise reply comes from
   * R.id.tv_reply, so search the layout by id, not by field.
   */
  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * Guideline is a View, so it is found by id and bound like the other children.
   */
  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final FrameLayout messageRevoke;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTime;

  private LayoutChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarMine, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView fromAvatar, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayout layoutMessage, @NonNull Guideline marginEnd,
      @NonNull Guideline marginStart, @NonNull LinearLayout messageBody,
      @NonNull FrameLayout messageContainer, @NonNull FrameLayout messageRevoke,
      @NonNull ProgressBar messageSending, @NonNull FrameLayout messageStatus,
      @NonNull TextView reply, @NonNull TextView tvSignal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarMine = avatarMine;
    this.container = container;
    this.fromAvatar = fromAvatar;
    this.ivStatus = ivStatus;
    this.layoutMessage = layoutMessage;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.messageRevoke = messageRevoke;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.reply = reply;
    this.tvSignal = tvSignal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so root is always the inflated ConstraintLayout;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Example: if messageSending is absent, the nine lookups before it succeed, id holds
    // R.id.messageSending at the break, and messageStatus, tv_reply, tvSignal and tvTime are never
    // checked.
    missingId: {
      id = R.id.avatarMine;
      ImageView avatarMine = ViewBindings.findChildViewById(rootView, id);
      if (avatarMine == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only if avatarMine was found; otherwise the missing-id branch fires
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.from_avatar;
      // Each assignment casts the found view to its field type; a view with this id but another
      // class throws ClassCastException, not the missing-view error.
      AppCompatImageView fromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fromAvatar == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llyMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageRevoke;
      FrameLayout messageRevoke = ViewBindings.findChildViewById(rootView, id);
      if (messageRevoke == null) {
        break missingId;
      }

      id = R.id.messageSending;
      ProgressBar messageSending = ViewBindings.findChildViewById(rootView, id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.messageStatus;
      FrameLayout messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and container are passed as the same
      // object.
      return new LayoutChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, avatarMine,
          container, fromAvatar, ivStatus, layoutMessage, marginEnd, marginStart, messageBody,
          messageContainer, messageRevoke, messageSending, messageStatus, reply, tvSignal, tvTime);
    }
    // getResourceName yields the full package:type/entry name of the last id tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
