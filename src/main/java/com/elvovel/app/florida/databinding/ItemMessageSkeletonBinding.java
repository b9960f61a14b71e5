/*
 * Binds the item_message_skeleton layout, a ConstraintLayout root with two children, message_head
 * and message_line1, held as plain View fields. The inflate overloads create the layout and call
 * bind, which looks up both ids in order and throws on the first missing one.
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

public final class ItemMessageSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so a view of any class with this id is accepted, and the binding exposes no
   * type-specific methods for it.
   */
  @NonNull
  public final View messageHead;

  @NonNull
  public final View messageLine1;

  private ItemMessageSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View messageHead, @NonNull View messageLine1) {
    this.rootView = rootView;
    this.messageHead = messageHead;
    this.messageLine1 = messageLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.item_message_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A missing message_head stops the lookups before message_line1 is tried, so only the first
    // gap is reported.
    missingId: {
      id = R.id.message_head;
      View messageHead = ViewBindings.findChildViewById(rootView, id);
      if (messageHead == null) {
        break missingId;
      }

      id = R.id.message_line1;
      View messageLine1 = ViewBindings.findChildViewById(rootView, id);
      if (messageLine1 == null) {
        break missingId;
      }

      return new ItemMessageSkeletonBinding((ConstraintLayout) rootView, messageHead,
          messageLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
