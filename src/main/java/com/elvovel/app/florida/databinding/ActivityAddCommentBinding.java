/*
 * Binds the add-comment layout, whose single required child is the KJChatKeyboardDiscuss input box
 * found by id. inflate builds the tree from the layout resource and passes the root to bind, which
 * wraps the root and the input box in one holder with final fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardDiscuss;

public final class ActivityAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KJChatKeyboardDiscuss chatMsgInputBox;

  private ActivityAddCommentBinding(@NonNull LinearLayout rootView,
      @NonNull KJChatKeyboardDiscuss chatMsgInputBox) {
    this.rootView = rootView;
    this.chatMsgInputBox = chatMsgInputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_comment, parent, false);
    // With attachToParent true the parent must be given. The inflater never attaches, so this
    // addView is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id is missing, the break below leaves id set to it, and the exception names
      // chat_msg_input_box.
      id = R.id.chat_msg_input_box;
      KJChatKeyboardDiscuss chatMsgInputBox = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAddCommentBinding((LinearLayout) rootView, chatMsgInputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
