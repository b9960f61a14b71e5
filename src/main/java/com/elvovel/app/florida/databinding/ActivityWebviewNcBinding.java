/*
 * Binds the activity_webview_nc layout, whose FrameLayout root is exposed twice: privately as
 * rootView for getRoot and publicly as flRoot. No child lookups happen, so bind fails only on a
 * null root or on a root that is not a FrameLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

@SuppressWarnings("all")
public final class ActivityWebviewNcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityWebviewNcBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewNcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_nc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNcBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRoot is the root itself, cast rather than looked up, so flRoot and getRoot() always return
    // the same object. A root that is not a FrameLayout throws a ClassCastException here, before
    // the constructor runs.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityWebviewNcBinding((FrameLayout) rootView, flRoot);
  }
}
