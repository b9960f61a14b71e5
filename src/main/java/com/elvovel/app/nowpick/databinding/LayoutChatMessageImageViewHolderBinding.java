/*
 * Exposes the single ImageView, id thumbnail, of the image message layout rooted at a FrameLayout.
 * The inflate overloads create the views and call bind. bind resolves the thumbnail by id and
 * throws when it is absent; otherwise it stores root and thumbnail, so callers need no further
 * lookups.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutChatMessageImageViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView thumbnail;

  private LayoutChatMessageImageViewHolderBinding(@NonNull FrameLayout root,
      @NonNull ImageView thumbnail) {
    this.root = root;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatMessageImageViewHolderBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new LayoutChatMessageImageViewHolderBinding((FrameLayout) rootView, thumbnail);
    }
    // getResourceName turns the numeric id into a full name for the exception message, for example
    // com.elvovel.app.nowpick:id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatMessageImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_message_image_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
