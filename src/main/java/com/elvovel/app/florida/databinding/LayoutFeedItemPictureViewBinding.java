/*
 * Holds the FrameLayout root of an inflated layout and the one RecyclerView inside it. Both
 * inflate overloads build the view tree without attaching it, add it to the parent only when
 * asked, and pass the root to bind. bind looks up the child by id and either returns the binding
 * or throws an exception naming the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutFeedItemPictureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFeedItemPicture;

  private LayoutFeedItemPictureViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFeedItemPicture) {
    this.rootView = rootView;
    this.rvFeedItemPicture = rvFeedItemPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedItemPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the inflated root are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedItemPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added separately, so bind always gets the layout's own
    // root. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_feed_item_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedItemPictureViewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_feed_item_picture;
      RecyclerView rvFeedItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedItemPicture == null) {
        // The break skips the return and reaches the throw while id still holds
        // R.id.rv_feed_item_picture.
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutFeedItemPictureViewBinding((FrameLayout) rootView, rvFeedItemPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
