/*
 * Binds the home footer layout, whose root is itself a single TextView. bind casts the root once
 * and stores it as both the root and tvGoSocial, so both refer to the same view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class LayoutHomeFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGoSocial;

  private LayoutHomeFooterBinding(@NonNull TextView rootView, @NonNull TextView tvGoSocial) {
    this.rootView = rootView;
    this.tvGoSocial = tvGoSocial;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFooterBinding bind(@NonNull View rootView) {
    // Null is rejected by hand before the cast; otherwise the cast would pass and null would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the text view is the root. A root of any other type throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    return new LayoutHomeFooterBinding(textView, textView);
  }
}
