/*
 * Binds the item_ai_chat_msg_image layout, whose AIChatMsgItemWrapperView root holds one
 * ImageView, to final fields. inflate passes the new root to bind, which requires iv_content under
 * it and throws naming that id when it is absent.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

public final class ItemAiChatMsgImageBinding implements ViewBinding {
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  @NonNull
  public final ImageView ivContent;

  private ItemAiChatMsgImageBinding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat_msg_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMsgImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Casting the root to AIChatMsgItemWrapperView fails with ClassCastException if the layout's
      // top view is of another class.
      return new ItemAiChatMsgImageBinding((AIChatMsgItemWrapperView) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
