/*
 * Wraps the item_message_header_option layout, whose ConstraintLayout root holds a
 * ChatHeaderCellView and a ChatOptionCard, as typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks both children up by id and throws if one is
 * missing, so a returned binding always has both.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.messageKit.view.ChatHeaderCellView;
import com.elvovel.app.messageKit.view.ChatOptionCard;

public final class ItemMessageHeaderOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatHeaderCellView chatCellContainerAutoBind;

  @NonNull
  public final ChatOptionCard optionContainer;

  private ItemMessageHeaderOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeaderCellView chatCellContainerAutoBind,
      @NonNull ChatOptionCard optionContainer) {
    this.rootView = rootView;
    this.chatCellContainerAutoBind = chatCellContainerAutoBind;
    this.optionContainer = optionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeaderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeaderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; addView then
    // attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_header_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeaderOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in order: if chat_cell_container_auto_bind is missing, option_container is
    // never checked and the message names the first.
    missingId: {
      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatCellContainerAutoBind = ViewBindings.findChildViewById(rootView, id);
      if (chatCellContainerAutoBind == null) {
        break missingId;
      }

      id = R.id.option_container;
      ChatOptionCard optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      // Casts the root, so a root other than ConstraintLayout throws ClassCastException even when
      // both children were found.
      return new ItemMessageHeaderOptionBinding((ConstraintLayout) rootView,
          chatCellContainerAutoBind, optionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
