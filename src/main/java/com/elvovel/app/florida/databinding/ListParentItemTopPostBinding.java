/*
 * Binds the list_parent_item_top_post layout, rooted at a CardView, to an ImageView and a
 * LinearLayout found inside it. The inflate overloads create the tree and delegate to bind. bind
 * throws a NullPointerException naming the first of top_imageview, then top_layout, that cannot be
 * found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListParentItemTopPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView topImageview;

  @NonNull
  public final LinearLayout topLayout;

  private ListParentItemTopPostBinding(@NonNull CardView rootView,
      @NonNull ImageView topImageview, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.topImageview = topImageview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListParentItemTopPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListParentItemTopPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, so a null parent is allowed unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_parent_item_top_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListParentItemTopPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_imageview;
      ImageView topImageview = ViewBindings.findChildViewById(rootView, id);
      if (topImageview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a CardView
      // passes the id checks and then throws ClassCastException.
      return new ListParentItemTopPostBinding((CardView) rootView, topImageview, topLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
