/*
 * Binds item_fav_job: a LinearLayout root exposed also as layout, with an ImageView image and a
 * TextView tv. bind looks up image, casts the root, then looks up tv. It returns the binding only
 * if both children exist and throws naming the first missing id otherwise. inflate builds the tree
 * and defers to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemFavJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the root LinearLayout itself, not a nested container. It holds the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tv;

  private ItemFavJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachment happens in the branch below
    // when requested.
    View root = inflater.inflate(R.layout.item_fav_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // The cast sits between the two lookups. A missing image is reported before the root type is
      // checked, while a wrong root type raises ClassCastException before tv is looked up.
      LinearLayout layout = (LinearLayout) rootView;

      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layout, so both fields point to the
      // same view.
      return new ItemFavJobBinding((LinearLayout) rootView, image, layout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
