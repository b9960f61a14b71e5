/*
 * Binds activity_route_empty, a FrameLayout root holding a FrameLayout and a TextView that are
 * both required. bind looks them up in field order and returns an immutable holder. If either is
 * absent it throws a NullPointerException naming that id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityRouteEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout routeBack;

  @NonNull
  public final TextView routeGoToMarket;

  /**
   * Private, so instances come only from bind with both children already found.
   */
  private ActivityRouteEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout routeBack,
      @NonNull TextView routeGoToMarket) {
    this.rootView = rootView;
    this.routeBack = routeBack;
    this.routeGoToMarket = routeGoToMarket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id set to the view being sought. If route_back is missing,
    // route_go_to_market is never searched.
    missingId: {
      id = R.id.route_back;
      FrameLayout routeBack = ViewBindings.findChildViewById(rootView, id);
      if (routeBack == null) {
        break missingId;
      }

      id = R.id.route_go_to_market;
      TextView routeGoToMarket = ViewBindings.findChildViewById(rootView, id);
      if (routeGoToMarket == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException after both
      // lookups have passed.
      return new ActivityRouteEmptyBinding((FrameLayout) rootView, routeBack, routeGoToMarket);
    }
    // Builds the message from the full resource name of the id that was just looked up and found
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
