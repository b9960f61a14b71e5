/*
 * Binds a layout whose root view is itself a LoadMoreRecyclerView, so recyclerView and getRoot
 * return the same object. Inflation goes through inflate into bind, which only null-checks and
 * casts the root; no child lookup happens.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentCommonListLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LoadMoreRecyclerView rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentCommonListLoadmoreBinding(@NonNull LoadMoreRecyclerView rootView,
      @NonNull LoadMoreRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadMoreRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonListLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded, so the view is attached only once, by addView below. A true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_common_list_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListLoadmoreBinding bind(@NonNull View rootView) {
    // Even though the parameter is annotated non-null, this explicit guard makes a null root fail
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) rootView;

    return new FragmentCommonListLoadmoreBinding((LoadMoreRecyclerView) rootView, recyclerView);
  }
}
