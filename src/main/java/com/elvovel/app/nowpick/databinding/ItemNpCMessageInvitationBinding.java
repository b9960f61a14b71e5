/*
 * Builds the invitation message item from R.layout.item_np_c_message_invitation and keeps direct
 * references to its ConstraintLayout root and six child views, so callers avoid repeated lookups.
 * Both inflate overloads create the view tree and hand it to bind, which finds each child by id
 * and passes them all to the private constructor. bind can also be called alone on a tree that
 * already exists. Every field is final and set once, so an instance always refers to one fixed
 * tree.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.view.ChatHeaderCellView;
import com.elvovel.app.nowpick.R;

public final class ItemNpCMessageInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up under R.id.chat_cell_container_auto_bind, an id that does not match
   * the field name.
   */
  @NonNull
  public final ChatHeaderCellView chatCellContainer;

  @NonNull
  public final TextView llHasSelector;

  @NonNull
  public final LinearLayout llSelectorContainer;

  @NonNull
  public final TextView tvOptionLeft;

  @NonNull
  public final TextView tvOptionRight;

  @NonNull
  public final TextView tvOptionTitle;

  private ItemNpCMessageInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeaderCellView chatCellContainer, @NonNull TextView llHasSelector,
      @NonNull LinearLayout llSelectorContainer, @NonNull TextView tvOptionLeft,
      @NonNull TextView tvOptionRight, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.chatCellContainer = chatCellContainer;
    this.llHasSelector = llHasSelector;
    this.llSelectorContainer = llSelectorContainer;
    this.tvOptionLeft = tvOptionLeft;
    this.tvOptionRight = tvOptionRight;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCMessageInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCMessageInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // left to addView below. With true, inflate would return the parent, and bind would then
    // receive the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_np_c_message_invitation, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCMessageInvitationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup assigns id before searching. A break therefore leaves the id of the first
    // missing view, and later views are never searched.
    missingId: {
      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatCellContainer == null) {
        break missingId;
      }

      id = R.id.ll_has_selector;
      TextView llHasSelector = ViewBindings.findChildViewById(rootView, id);
      if (llHasSelector == null) {
        break missingId;
      }

      id = R.id.ll_selector_container;
      LinearLayout llSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectorContainer == null) {
        break missingId;
      }

      id = R.id.tv_option_left;
      TextView tvOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLeft == null) {
        break missingId;
      }

      id = R.id.tv_option_right;
      TextView tvOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRight == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ItemNpCMessageInvitationBinding((ConstraintLayout) rootView, chatCellContainer,
          llHasSelector, llSelectorContainer, tvOptionLeft, tvOptionRight, tvOptionTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
