/*
 * Binds R.layout.item_expound_terminal_menu: a FrameLayout root holding one TextView found by
 * R.id.tv_title. inflate creates the tree and hands it to bind. bind throws with the resource name
 * if that text view is absent; otherwise it stores both views in an immutable instance.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemExpoundTerminalMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.tv_title anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final TextView titleText;

  private ItemExpoundTerminalMenuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpoundTerminalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpoundTerminalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_expound_terminal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpoundTerminalMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // With only one lookup, the block exits with id = R.id.tv_title whenever it breaks.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemExpoundTerminalMenuBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
