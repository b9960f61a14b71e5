/*
 * Wraps the notification message layout, rooted at a FrameLayout, and its notification TextView.
 * Inflation and binding are split, so bind can also wrap a root created elsewhere. bind resolves
 * the single id once. A missing view ends in a NullPointerException naming it, rather than in a
 * binding with a null field.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutChatMessageNotificationViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView notification;

  private LayoutChatMessageNotificationViewHolderBinding(@NonNull FrameLayout root,
      @NonNull TextView notification) {
    this.root = root;
    this.notification = notification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatMessageNotificationViewHolderBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind must be given the root of this layout type.
      return new LayoutChatMessageNotificationViewHolderBinding((FrameLayout) rootView, notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatMessageNotificationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; a null parent is allowed here because
    // attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageNotificationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_message_notification_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
