/*
 * Binds the item_message_markdown layout, exposing its ConstraintLayout root, a ChatHeaderCellView
 * and the tv_msg TextView. Inflation goes through bind, which finds the two children by id and
 * throws naming the first one absent, so a binding never holds a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.messageKit.view.ChatHeaderCellView;

public final class ItemMessageMarkdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatHeaderCellView chatCellContainerAutoBind;

  @NonNull
  public final TextView tvMsg;

  private ItemMessageMarkdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeaderCellView chatCellContainerAutoBind, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.chatCellContainerAutoBind = chatCellContainerAutoBind;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params until a caller adds it.
   */
  @NonNull
  public static ItemMessageMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMarkdownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order matters only for the error: chat_cell_container_auto_bind is checked first, so if
    // both views are missing the message names it.
    missingId: {
      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatCellContainerAutoBind = ViewBindings.findChildViewById(rootView, id);
      if (chatCellContainerAutoBind == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMessageMarkdownBinding((ConstraintLayout) rootView, chatCellContainerAutoBind,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
