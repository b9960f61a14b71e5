/*
 * Wraps a layout whose root can be any View and holds no child references. bind checks only for
 * null, so unlike the LinearLayout-rooted bindings it never casts.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutDoIntelligentDeviderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDoIntelligentDeviderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentDeviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentDeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException; the one-argument inflate avoids this by passing false.
    View root = inflater.inflate(R.layout.layout_do_intelligent_devider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentDeviderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same View object passed in is what getRoot returns.
    return new LayoutDoIntelligentDeviderBinding(rootView);
  }
}
