/*
 * Binds layout_liveroom_controller_right, exposing only its ConstraintLayout root and no child
 * views. inflate builds that view, and bind wraps it after a null check and a cast.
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

public final class LayoutLiveroomControllerRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLiveroomControllerRightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomControllerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomControllerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout params; the explicit addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_liveroom_controller_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomControllerRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to resolve, the cast is the only check on the layout's shape: a root of
    // another class throws ClassCastException.
    return new LayoutLiveroomControllerRightBinding((ConstraintLayout) rootView);
  }
}
