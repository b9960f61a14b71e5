/*
 * Binds layout_homev3_tab_manager_tips, whose binding holds only its root and no child views.
 * inflate builds the view, optionally adds it to parent, and bind just checks and casts that root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutHomev3TabManagerTipsBinding implements ViewBinding {
  @NonNull
  private final TailFrameLayout rootView;

  private LayoutHomev3TabManagerTipsBinding(@NonNull TailFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TailFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomev3TabManagerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomev3TabManagerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_homev3_tab_manager_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomev3TabManagerTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated root is a TailFrameLayout.
    return new LayoutHomev3TabManagerTipsBinding((TailFrameLayout) rootView);
  }
}
