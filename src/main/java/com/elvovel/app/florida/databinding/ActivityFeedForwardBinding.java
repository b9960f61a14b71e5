/*
 * Binds the activity_feed_forward layout with only its ConstraintLayout root; no child views are
 * looked up, so bind can fail only on a null or wrongly typed root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ActivityFeedForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFeedForwardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only sizes layout params, and the view is added to it by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedForwardBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check takes the place of the missing-ID path used
    // when lookups exist.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityFeedForwardBinding((ConstraintLayout) rootView);
  }
}
