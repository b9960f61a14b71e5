/*
 * Binds the second variant of the feed photo cell. bind finds the close icon, selection button and
 * photo image by id in that order and wraps them with the RelativeLayout root. If a child is
 * missing, it stops at the first absent id and throws a NullPointerException carrying that id's
 * resource name. Both inflate methods route through bind, so every instance has all three views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class GridItemFeedPhotoV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the feed_photo_close id with GridItemFeedPhotoBinding but is an ImageView here.
   * findChildViewById is generic, so a view of another type under that id would fail with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView feedPhotoClose;

  @NonNull
  public final ImageView photoSelectedBtn;

  @NonNull
  public final ImageView photoSelectedItem;

  private GridItemFeedPhotoV1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedPhotoClose, @NonNull ImageView photoSelectedBtn,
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
  public static GridItemFeedPhotoV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemFeedPhotoV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment goes through addView so that bind sees
    // the cell root.
    View root = inflater.inflate(R.layout.grid_item_feed_photo_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemFeedPhotoV1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id being looked up, so a break reports exactly the child that returned
    // null.
    missingId: {
      id = R.id.feed_photo_close;
      ImageView feedPhotoClose = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens only after all three children were found; a non-RelativeLayout root
      // fails here instead of reporting a missing id.
      return new GridItemFeedPhotoV1Binding((RelativeLayout) rootView, feedPhotoClose,
          photoSelectedBtn, photoSelectedItem);
    }
    // The resource name, rather than the number, makes the message point at the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
