/*
 * Wraps one inflated home-recommend list item, exposing its LinearLayout root, the same root again
 * as itemLayout, and three child views. The inflate overloads build the tree from
 * list_item_home_recommend_activity and pass it to bind. bind casts the root, looks up the
 * children by id in order, and throws with the name of the first one it cannot find.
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

public final class ListItemHomeRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout normalLayout;

  private ListItemHomeRecommendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView logoImageView,
      @NonNull TextView nameTextView, @NonNull LinearLayout normalLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
    this.normalLayout = normalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeRecommendActivityBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException at once, before id is ever set.
    missingId: {
      // The root view itself serves as the item layout
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Each lookup assigns id first, so after a break id names the missing view; if normal_layout
      // is absent, the message ends with id/normal_layout.
      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      return new ListItemHomeRecommendActivityBinding((LinearLayout) rootView, itemLayout,
          logoImageView, nameTextView, normalLayout);
    }
    // Turns the failed id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
