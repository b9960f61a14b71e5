/*
 * Binds the item_feed_picture_long_view layout, whose root is a CardView holding an ImageView and
 * a TextView. inflate builds the tree and passes the root to bind. bind casts the root and looks
 * up the two children by id. The root is exposed twice: through getRoot and through a public
 * field. bind throws a NullPointerException naming the first child id it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemFeedPictureLongViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field refers to the same CardView object as rootView, because bind fills both from the
   * root. Changes made through either reference affect the same view.
   */
  @NonNull
  public final CardView cvItemFeedPictureLongView;

  @NonNull
  public final ImageView ivItemFeedPictureLongView;

  @NonNull
  public final TextView tvItemFeedPictureLongView;

  private ItemFeedPictureLongViewBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemFeedPictureLongView, @NonNull ImageView ivItemFeedPictureLongView,
      @NonNull TextView tvItemFeedPictureLongView) {
    this.rootView = rootView;
    this.cvItemFeedPictureLongView = cvItemFeedPictureLongView;
    this.ivItemFeedPictureLongView = ivItemFeedPictureLongView;
    this.tvItemFeedPictureLongView = tvItemFeedPictureLongView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPictureLongViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPictureLongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_picture_long_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPictureLongViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by casting rather than by an id lookup, so it is never reported as
      // missing. A root that is not a CardView throws ClassCastException before any child is
      // searched.
      CardView cvItemFeedPictureLongView = (CardView) rootView;

      // id is set only from this point on. Every break below therefore leaves it holding a real
      // child id. For example, a missing image gives R.id.iv_item_feed_picture_long_view in the
      // message.
      id = R.id.iv_item_feed_picture_long_view;
      ImageView ivItemFeedPictureLongView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFeedPictureLongView == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_picture_long_view;
      TextView tvItemFeedPictureLongView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedPictureLongView == null) {
        break missingId;
      }

      // rootView is cast a second time here, so it arrives as the same object already held in
      // cvItemFeedPictureLongView.
      return new ItemFeedPictureLongViewBinding((CardView) rootView, cvItemFeedPictureLongView,
          ivItemFeedPictureLongView, tvItemFeedPictureLongView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
