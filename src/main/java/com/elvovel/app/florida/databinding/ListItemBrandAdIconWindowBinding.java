/*
 * Binds list_item_brand_ad_icon_window, a LinearLayout holding an icon ImageView and a title
 * TextView. inflate builds the view and passes it to bind. bind looks up the icon, then the title,
 * and returns a binding only if both exist; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ListItemBrandAdIconWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWindowIcon;

  @NonNull
  public final TextView tvWindowTitle;

  private ListItemBrandAdIconWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWindowIcon, @NonNull TextView tvWindowTitle) {
    this.rootView = rootView;
    this.ivWindowIcon = ivWindowIcon;
    this.tvWindowTitle = tvWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandAdIconWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandAdIconWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, since false is passed; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.list_item_brand_ad_icon_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandAdIconWindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_window_icon;
      ImageView ivWindowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowIcon == null) {
        break missingId;
      }

      // tv_window_title is also looked up by ListItemBrandAdTextWindowBinding, but each binding
      // searches only under its own root, so the shared id does not mix the two.
      id = R.id.tv_window_title;
      TextView tvWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTitle == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when both children were found.
      return new ListItemBrandAdIconWindowBinding((LinearLayout) rootView, ivWindowIcon,
          tvWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
