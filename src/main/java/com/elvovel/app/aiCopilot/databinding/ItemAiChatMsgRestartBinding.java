/*
 * Binds the item_ai_chat_msg_restart layout, which exposes no child views, so the binding only
 * holds and returns its FrameLayout root.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.aiCopilot.R;

public final class ItemAiChatMsgRestartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAiChatMsgRestartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMsgRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatMsgRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_ai_chat_msg_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMsgRestartBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only the root and throws NullPointerException
    // naming rootView when it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ItemAiChatMsgRestartBinding((FrameLayout) rootView);
  }
}
