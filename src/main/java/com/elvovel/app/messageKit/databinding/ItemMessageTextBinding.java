/*
 * Wraps a view inflated from item_message_text and keeps typed references to its header cell and
 * message text. Both inflate overloads end in bind, which looks up each child by id and stops at
 * the first one that is absent. getRoot returns the ConstraintLayout root so a caller can attach
 * it.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatHeaderCellView;

public final class ItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatHeaderCellView chatHeaderCell;

  @NonNull
  public final TextView tvMsg;

  private ItemMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeaderCellView chatHeaderCell, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.chatHeaderCell = chatHeaderCell;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against, so
    // they stay unset until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately;
    // attachToParent set to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; for example, if tv_msg is absent, id holds R.id.tv_msg and the exception reports that
    // name.
    missingId: {
      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatHeaderCell = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderCell == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemMessageTextBinding((ConstraintLayout) rootView, chatHeaderCell, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
