/*
 * Binds the pop_window_publish layout, whose root is a LinearLayout holding two FrameLayouts, feed
 * and scan, that are found by id. Callers get an instance through inflate, which loads the layout
 * and forwards its root, or by calling bind directly on an existing root. Both children must be
 * present, or bind throws a NullPointerException naming the first absent one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PopWindowPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHomev2TopPopupFeed;

  @NonNull
  public final FrameLayout flHomev2TopPopupScan;

  private PopWindowPublishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHomev2TopPopupFeed, @NonNull FrameLayout flHomev2TopPopupScan) {
    this.rootView = rootView;
    this.flHomev2TopPopupFeed = flHomev2TopPopupFeed;
    this.flHomev2TopPopupScan = flHomev2TopPopupScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated LinearLayout rather than the
    // parent. The parent still gives it matching layout params, and the addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.pop_window_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowPublishBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // The feed container is checked first. When both FrameLayouts are missing, the message names
    // fl_homev2_top_popup_feed, not the scan one.
    missingId: {
      id = R.id.fl_homev2_top_popup_feed;
      FrameLayout flHomev2TopPopupFeed = ViewBindings.findChildViewById(rootView, id);
      if (flHomev2TopPopupFeed == null) {
        break missingId;
      }

      id = R.id.fl_homev2_top_popup_scan;
      FrameLayout flHomev2TopPopupScan = ViewBindings.findChildViewById(rootView, id);
      if (flHomev2TopPopupScan == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. So a root of the wrong type shows up as
      // ClassCastException, and only when both children exist.
      return new PopWindowPublishBinding((LinearLayout) rootView, flHomev2TopPopupFeed,
          flHomev2TopPopupScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
