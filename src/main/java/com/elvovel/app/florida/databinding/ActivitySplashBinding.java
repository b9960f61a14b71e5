package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of activity_splash that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSplashContainer;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvNotifyAd;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSplashContainer, @NonNull ImageView ivSplash, @NonNull LinearLayout llAd, @NonNull LinearLayout llBottom, @NonNull Space space, @NonNull TextView tvNotifyAd) {
    this.rootView = rootView;
    this.flSplashContainer = flSplashContainer;
    this.ivSplash = ivSplash;
    this.llAd = llAd;
    this.llBottom = llBottom;
    this.space = space;
    this.tvNotifyAd = tvNotifyAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; not attaching here makes inflate
    // return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break reports the first missing view in this
    // lookup order.
    missingId: {
      id = R.id.fl_splash_container;
      FrameLayout flSplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSplashContainer == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_notify_ad;
      TextView tvNotifyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAd == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, flSplashContainer, ivSplash, llAd, llBottom, space, tvNotifyAd);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
