/*
 * Resolves the two TextViews of the link-jump message layout, jumpButton and messageContent, under
 * a ConstraintLayout root. inflate builds the views and calls bind. bind checks each id in a fixed
 * order and builds the binding only when both are found. Callers then read the public final fields
 * instead of searching the view tree.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutChatMessageLinkJumpViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView jumpButton;

  @NonNull
  public final TextView messageContent;

  private LayoutChatMessageLinkJumpViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView jumpButton, @NonNull TextView messageContent) {
    this.root = root;
    this.jumpButton = jumpButton;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatMessageLinkJumpViewHolderBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view that was not found.
    int id;
    missingId: {
      // Ids are checked jump_button first, then message_content. If both are absent, only
      // jump_button is reported, because the block is left at the first miss.
      id = R.id.jump_button;
      TextView jumpButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutChatMessageLinkJumpViewHolderBinding((ConstraintLayout) rootView, jumpButton,
          messageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatMessageLinkJumpViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageLinkJumpViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params from parent;
    // attaching is then done separately below.
    View root = inflater.inflate(R.layout.layout_chat_message_link_jump_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
