/*
 * Binds a layout whose only exposed view is its ConstraintLayout root, so bind does no child
 * lookups. It only checks the root and casts it.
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

public final class LayoutUserDeliveryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  private LayoutUserDeliveryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDeliveryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDeliveryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a non-null parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_user_delivery_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDeliveryEmptyBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds and would otherwise pass null into the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, taken by cast rather than searched for; a root that is not
    // a ConstraintLayout throws ClassCastException.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // Both fields end up referencing the same object.
    return new LayoutUserDeliveryEmptyBinding((ConstraintLayout) rootView, clContainer);
  }
}
