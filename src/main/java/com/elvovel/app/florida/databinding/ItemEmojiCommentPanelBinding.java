/*
 * Wraps the item_emoji_comment_panel layout, whose whole tree is a single ImageView. bind
 * therefore only checks and casts the root, and there are no child fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemEmojiCommentPanelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemEmojiCommentPanelBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiCommentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image view is not attached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiCommentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_comment_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiCommentPanelBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first. Without this check, a null root would cast and
    // construct a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or this cast throws ClassCastException.
    return new ItemEmojiCommentPanelBinding((ImageView) rootView);
  }
}
