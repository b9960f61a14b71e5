/*
 * A view binding for the activity_bind_job_account layout that exposes only its ConstraintLayout
 * root, since no child view is bound. inflate builds the layout and passes it to bind, which wraps
 * the root after a null check.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nc_login.R;

public final class ActivityBindJobAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBindJobAccountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindJobAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindJobAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_bind_job_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindJobAccountBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure that bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityBindJobAccountBinding((ConstraintLayout) rootView);
  }
}
