/*
 * Binds the splash advertisement layout: a RelativeLayout root holding a close TextView and an
 * ImageView for the ad. inflate creates the tree and bind collects both children, throwing with
 * the first missing id; once constructed, the holder only returns the stored references.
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

public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashAdCloseTv;

  @NonNull
  public final ImageView splashAdIv;

  private ActivitySplashAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashAdCloseTv, @NonNull ImageView splashAdIv) {
    this.rootView = rootView;
    this.splashAdCloseTv = splashAdCloseTv;
    this.splashAdIv = splashAdIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.splash_ad_close_tv;
      // The close text view is checked first, so a layout missing both views reports
      // splash_ad_close_tv.
      TextView splashAdCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (splashAdCloseTv == null) {
        break missingId;
      }

      id = R.id.splash_ad_iv;
      ImageView splashAdIv = ViewBindings.findChildViewById(rootView, id);
      if (splashAdIv == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySplashAdBinding((RelativeLayout) rootView, splashAdCloseTv, splashAdIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
