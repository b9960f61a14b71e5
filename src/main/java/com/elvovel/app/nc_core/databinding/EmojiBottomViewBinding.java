/*
 * Binds the emoji bottom view layout by its ConstraintLayout root alone. No child views are looked
 * up or exposed, so callers reach children only through getRoot().
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nc_core.R;

public final class EmojiBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmojiBottomViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; addView below does it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.emoji_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiBottomViewBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException named rootView when given null, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new EmojiBottomViewBinding((ConstraintLayout) rootView);
  }
}
