/*
 * Binds the pop_floating_ad_small layout, which has two looked-up children: an image and a title.
 * It uses the same inflate-then-bind path as the larger floating-ad binding, and the root doubles
 * as floatingRl. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PopFloatingAdSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatingAdImg;

  @NonNull
  public final RelativeLayout floatingRl;

  @NonNull
  public final TextView title;

  private PopFloatingAdSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatingAdImg, @NonNull RelativeLayout floatingRl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.floatingAdImg = floatingAdImg;
    this.floatingRl = floatingRl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFloatingAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFloatingAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false the inflater returns the
    // layout root, and adding it to the parent is left to the flag check below.
    View root = inflater.inflate(R.layout.pop_floating_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFloatingAdSmallBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Children are searched in order: floating_ad_img first, then title. If the image is absent
    // the title is never looked up, and the message names floating_ad_img.
    missingId: {
      id = R.id.floating_ad_img;
      ImageView floatingAdImg = ViewBindings.findChildViewById(rootView, id);
      if (floatingAdImg == null) {
        break missingId;
      }

      // The root view is reused rather than searched for. Because of that, floatingRl and
      // getRoot() are the same object, and a non-RelativeLayout root throws ClassCastException
      // before title is checked.
      RelativeLayout floatingRl = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopFloatingAdSmallBinding((RelativeLayout) rootView, floatingAdImg, floatingRl,
          title);
    }
    // Only a failed lookup reaches this point, so id always holds one of the two child ids
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
