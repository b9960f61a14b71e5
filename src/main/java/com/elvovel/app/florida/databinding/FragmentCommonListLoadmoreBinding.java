/*
 * Wraps a layout whose root is itself a LoadMoreRecyclerView, so there is no child lookup: bind
 * only casts the given view, and inflate inflates the layout and passes its root to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentCommonListLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LoadMoreRecyclerView rootView;

  @NonNull
  public final LoadMoreRecyclerView llList;

  private FragmentCommonListLoadmoreBinding(@NonNull LoadMoreRecyclerView rootView,
      @NonNull LoadMoreRecyclerView llList) {
    this.rootView = rootView;
    this.llList = llList;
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
    View root = inflater.inflate(R.layout.fragment_common_list_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListLoadmoreBinding bind(@NonNull View rootView) {
    // This check raises NullPointerException with the message "rootView" for a null argument, even
    // though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llList and the root are the same object, so getRoot and llList return one view; a root of
    // another class throws ClassCastException here.
    LoadMoreRecyclerView llList = (LoadMoreRecyclerView) rootView;

    return new FragmentCommonListLoadmoreBinding((LoadMoreRecyclerView) rootView, llList);
  }
}
