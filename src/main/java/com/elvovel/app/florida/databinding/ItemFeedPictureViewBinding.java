/*
 * Binds the item_feed_picture_view layout, whose root is a SquareCardView. It holds one image and
 * two text views. inflate produces the tree and delegates to bind. bind resolves the image, then
 * the "more" text, then the "long" text, and builds the binding only once all three exist. A
 * missing child ends bind with a NullPointerException that names it. A root of another type ends
 * it with a ClassCastException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.SquareCardView;

public final class ItemFeedPictureViewBinding implements ViewBinding {
  @NonNull
  private final SquareCardView rootView;

  @NonNull
  public final ImageView ivItemFeedPictureView;

  @NonNull
  public final TextView tvFeedPictureItemMore;

  @NonNull
  public final TextView tvItemFeedPictureViewLong;

  private ItemFeedPictureViewBinding(@NonNull SquareCardView rootView,
      @NonNull ImageView ivItemFeedPictureView, @NonNull TextView tvFeedPictureItemMore,
      @NonNull TextView tvItemFeedPictureViewLong) {
    this.rootView = rootView;
    this.ivItemFeedPictureView = ivItemFeedPictureView;
    this.tvFeedPictureItemMore = tvFeedPictureItemMore;
    this.tvItemFeedPictureViewLong = tvItemFeedPictureViewLong;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. It is added to parent only when attachToParent is
    // true, so a true flag needs a non-null parent. With the one-argument overload, the root gets
    // no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_feed_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPictureViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the remaining lookups, so only the first missing view is reported. For
    // example, if both tv_feed_picture_item_more and tv_item_feed_picture_view_long are absent,
    // the message names only tv_feed_picture_item_more, because it is checked first.
    missingId: {
      id = R.id.iv_item_feed_picture_view;
      ImageView ivItemFeedPictureView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFeedPictureView == null) {
        break missingId;
      }

      id = R.id.tv_feed_picture_item_more;
      TextView tvFeedPictureItemMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPictureItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_picture_view_long;
      TextView tvItemFeedPictureViewLong = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedPictureViewLong == null) {
        break missingId;
      }

      // The root is cast to SquareCardView only after every child is found. A wrong root type
      // therefore surfaces after the id checks, not before them.
      return new ItemFeedPictureViewBinding((SquareCardView) rootView, ivItemFeedPictureView,
          tvFeedPictureItemMore, tvItemFeedPictureViewLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
