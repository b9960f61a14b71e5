/*
 * Wraps the home feed red layout, exposing its root view as is with no child fields. bind only
 * checks that the view is non-null, so it accepts any View, from this layout or elsewhere.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class LayoutHomeFeedRedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHomeFeedRedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeedRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_feed_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedRedBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a Java caller from passing null. This check turns that
    // null into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeFeedRedBinding(rootView);
  }
}
