/*
 * Wraps the inflated floating view layout in a holder whose only member is its ImageFilterView
 * root. Both inflate overloads end in bind, which checks the view for null and casts it, with no
 * child lookups.
 */
package com.elvovel.app.nc_devtuil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nc_devtuil.R;

public final class ServiceFloatViewBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  private ServiceFloatViewBinding(@NonNull ImageFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFloatViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ImageFilterView throws ClassCastException here.
    return new ServiceFloatViewBinding((ImageFilterView) rootView);
  }
}
