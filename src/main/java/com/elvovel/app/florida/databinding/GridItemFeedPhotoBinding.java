/*
 * Binds a photo cell of the feed picture grid. inflate builds the view tree and passes its root to
 * bind. bind finds the close control, the selection button and the photo image by id in that
 * order, casts the root to RelativeLayout, and wraps them all. If any child is missing, the first
 * absent id is turned into its resource name and thrown in a NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class GridItemFeedPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout here, while GridItemFeedPhotoV1Binding binds the same feed_photo_close id as
   * an ImageView; each binding expects its own layout's view type for that id.
   */
  @NonNull
  public final FrameLayout feedPhotoClose;

  @NonNull
  public final ImageView photoSelectedBtn;

  @NonNull
  public final ImageView photoSelectedItem;

  private GridItemFeedPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout feedPhotoClose, @NonNull ImageView photoSelectedBtn,
      @NonNull ImageView photoSelectedItem) {
    this.rootView = rootView;
    this.feedPhotoClose = feedPhotoClose;
    this.photoSelectedBtn = photoSelectedBtn;
    this.photoSelectedItem = photoSelectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemFeedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind gets the cell root; addView then
    // attaches it once when requested.
    View root = inflater.inflate(R.layout.grid_item_feed_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemFeedPhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and id tracks the current one. If feed_photo_close is
    // present but photo_selected_btn is not, the loop stops there and photo_selected_item is never
    // searched.
    missingId: {
      id = R.id.feed_photo_close;
      FrameLayout feedPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (feedPhotoClose == null) {
        break missingId;
      }

      id = R.id.photo_selected_btn;
      ImageView photoSelectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectedBtn == null) {
        break missingId;
      }

      id = R.id.photo_selected_item;
      ImageView photoSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectedItem == null) {
        break missingId;
      }

      // Reached only with all three children found.
      return new GridItemFeedPhotoBinding((RelativeLayout) rootView, feedPhotoClose, photoSelectedBtn,
          photoSelectedItem);
    }
    // The message ends with the full resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
