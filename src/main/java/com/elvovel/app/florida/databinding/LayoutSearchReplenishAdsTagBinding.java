/*
 * Wraps an ad tag layout whose views go directly into a caller's parent, so that parent serves as
 * the root. inflate adds the views, then bind finds the logo image and name text by ID and throws
 * if either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutSearchReplenishAdsTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private LayoutSearchReplenishAdsTagBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchReplenishAdsTagBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path. id holds the ID being sought, so with
    // iv_logo found but tv_name absent the message carries tv_name's resource name.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutSearchReplenishAdsTagBinding(rootView, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchReplenishAdsTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to a non-null parent puts the views inside it, which is why bind searches parent
    // itself.
    inflater.inflate(R.layout.layout_search_replenish_ads_tag, parent);
    return bind(parent);
  }
}
