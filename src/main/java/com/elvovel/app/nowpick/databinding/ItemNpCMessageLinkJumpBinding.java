/*
 * Builds the link-jump message item from R.layout.item_np_c_message_link_jump and holds its
 * ConstraintLayout root plus four children: a header cell, a button text, a card layout and a
 * content text. inflate creates the tree and forwards it to bind, which looks up each child by id
 * and constructs the binding. The constructor is private, so bind is the only way to obtain an
 * instance.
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

import com.elvovel.app.messageKit.view.ChatHeaderCellView;
import com.elvovel.app.nowpick.R;

public final class ItemNpCMessageLinkJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view by R.id.chat_cell_container_auto_bind rather than by an id named after
   * the field.
   */
  @NonNull
  public final ChatHeaderCellView chatCellContainer;

  @NonNull
  public final TextView jumpButton;

  /**
   * A second ConstraintLayout that sits inside the tree, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout linkJumpCard;

  @NonNull
  public final TextView messageContent;

  private ItemNpCMessageLinkJumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeaderCellView chatCellContainer, @NonNull TextView jumpButton,
      @NonNull ConstraintLayout linkJumpCard, @NonNull TextView messageContent) {
    this.rootView = rootView;
    this.chatCellContainer = chatCellContainer;
    this.jumpButton = jumpButton;
    this.linkJumpCard = linkJumpCard;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCMessageLinkJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCMessageLinkJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item itself, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.item_np_c_message_link_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCMessageLinkJumpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // id is set before each lookup, so breaking out names the first view that is missing. Example:
    // without jump_button, the message names jump_button, and link_jump_card is never checked.
    missingId: {
      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatCellContainer == null) {
        break missingId;
      }

      id = R.id.jump_button;
      TextView jumpButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.link_jump_card;
      ConstraintLayout linkJumpCard = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpCard == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNpCMessageLinkJumpBinding((ConstraintLayout) rootView, chatCellContainer,
          jumpButton, linkJumpCard, messageContent);
    }
    // The full resource name of the failed id, in the form package:id/entry, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
