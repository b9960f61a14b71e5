/*
 * Binds the recent-activities layout, whose one required child is a RecyclerView. inflate builds
 * the tree and passes the root to bind, which either wraps it together with that list or throws,
 * naming its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityRecentActiviesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecentActivities;

  private ActivityRecentActiviesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRecentActivities) {
    this.rootView = rootView;
    this.rvRecentActivities = rvRecentActivities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentActiviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentActiviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the layout root itself comes back for bind, while parent, if
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_recent_activies, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentActiviesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return so the throw below
    // reports the id.
    missingId: {
      id = R.id.rv_recent_activities;
      RecyclerView rvRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentActivities == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after the list has been found.
      return new ActivityRecentActiviesBinding((FrameLayout) rootView, rvRecentActivities);
    }
    // Here id can only be rv_recent_activities, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
