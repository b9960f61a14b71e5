/*
 * Binds item_pictures_display_view, whose root is the library's SquareCardView, holding one image
 * and two text views. The inflate overloads inflate the tree detached, attach it only when asked,
 * and delegate to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a layout edit that drops or renames one of
 * these IDs breaks every caller of bind.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SquareCardView;
import com.elvovel.app.nowcoderuilibrary.R;

public final class ItemPicturesDisplayViewBinding implements ViewBinding {
  @NonNull
  private final SquareCardView rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView longText;

  private ItemPicturesDisplayViewBinding(@NonNull SquareCardView rootView,
      @NonNull ImageView picture, @NonNull TextView moreText, @NonNull TextView longText) {
    this.rootView = rootView;
    this.picture = picture;
    this.moreText = moreText;
    this.longText = longText;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicturesDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicturesDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is still passed so the root's layout
    // params are resolved against it.
    View root = inflater.inflate(R.layout.item_pictures_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicturesDisplayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs are checked in this order: picture, then more text, then long text; with several
      // IDs missing, only the first in this order is reported.
      id = R.id.iv_item_feed_picture_view;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_feed_picture_item_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_picture_view_long;
      TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      // The root must be a SquareCardView, otherwise this cast throws ClassCastException once all
      // three children have been found.
      return new ItemPicturesDisplayViewBinding((SquareCardView) rootView, picture, moreText,
          longText);
    }
    // getResourceName expands the int ID into its package:type/name form so that the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
