/*
 * Wraps a layout whose LinearLayout root has no required children, so binding only checks and
 * casts the root. inflate builds the tree from the layout resource and passes it to bind, and the
 * instance holds nothing but that root, which getRoot returns.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nc_core.R;

public final class ItemPgcCompanyContentSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPgcCompanyContentSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPgcCompanyContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPgcCompanyContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pgc_company_content_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPgcCompanyContentSkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard; without it a null root
    // would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    return new ItemPgcCompanyContentSkeletonBinding((LinearLayout) rootView);
  }
}
