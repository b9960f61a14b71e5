/*
 * Holds an inflated layout whose top view must be a LinearLayout and has no child fields. Both
 * inflate overloads end in bind, which rejects null and casts the root.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutDoIntelligentTiankongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDoIntelligentTiankongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentTiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the optional
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_do_intelligent_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentTiankongBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutDoIntelligentTiankongBinding((LinearLayout) rootView);
  }
}
