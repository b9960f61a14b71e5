/*
 * Binds an album item with a FrameLayout root and one ImageView, inflated from item_recent_album.
 * Inflation always ends in bind, which finds iv_picture below the root. bind then either returns a
 * binding holding both views or throws a NullPointerException naming the ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemRecentAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Picture view looked up by R.id.iv_picture. The 4ads album binding uses the same ID, but each
   * binding reads it from its own inflated root, so the two never share a view.
   */
  @NonNull
  public final ImageView ivPicture;

  private ItemRecentAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows the parent's layout params.
    // Whether to attach is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.item_recent_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemRecentAlbumBinding((FrameLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
