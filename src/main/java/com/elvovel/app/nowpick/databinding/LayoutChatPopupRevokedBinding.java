/*
 * Resolves the popup layout rooted at a TailFrameLayout, which holds two TextViews, copy and
 * revoke. The inflate overloads create the views and call bind. bind finds copy and then revoke by
 * id, returns a binding with both only if each exists, and otherwise throws naming the first
 * missing one.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;
import com.elvovel.app.nowpick.R;

public final class LayoutChatPopupRevokedBinding implements ViewBinding {
  @NonNull
  private final TailFrameLayout root;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView revoke;

  private LayoutChatPopupRevokedBinding(@NonNull TailFrameLayout root, @NonNull TextView copy,
      @NonNull TextView revoke) {
    this.root = root;
    this.copy = copy;
    this.revoke = revoke;
  }

  @Override
  @NonNull
  public TailFrameLayout getRoot() {
    // Returns the TailFrameLayout itself, narrowing the View type that ViewBinding.getRoot
    // declares.
    return root;
  }

  @NonNull
  public static LayoutChatPopupRevokedBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.revoke;
      TextView revoke = ViewBindings.findChildViewById(rootView, id);
      if (revoke == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TailFrameLayout.
      return new LayoutChatPopupRevokedBinding((TailFrameLayout) rootView, copy, revoke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatPopupRevokedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPopupRevokedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params. With attachToParent true and parent null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_popup_revoked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
