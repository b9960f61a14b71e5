/*
 * Binds item_pictures_display_view_long, a CardView root holding an image and a text label. The
 * inflate overloads create the tree detached, optionally attach it and call bind. bind exposes the
 * root twice, as getRoot() and as the public cardView field, and it throws naming the first child
 * ID that is not found.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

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

import com.elvovel.app.nowcoderuilibrary.R;

public final class ItemPicturesDisplayViewLongBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object that getRoot() returns, because bind fills it by casting the root
   * itself rather than by looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView text;

  private ItemPicturesDisplayViewLongBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView picture, @NonNull TextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.picture = picture;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicturesDisplayViewLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicturesDisplayViewLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it.
    View root = inflater.inflate(R.layout.item_pictures_display_view_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicturesDisplayViewLongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException even when both children exist.
      CardView cardView = (CardView) rootView;

      // Only the image and the text need lookups; if either is absent, id still names it when the
      // break reaches the error below.
      id = R.id.iv_item_feed_picture_long_view;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_picture_long_view;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and cardView are the same reference, so the two constructor arguments always
      // point at one view.
      return new ItemPicturesDisplayViewLongBinding((CardView) rootView, cardView, picture, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
