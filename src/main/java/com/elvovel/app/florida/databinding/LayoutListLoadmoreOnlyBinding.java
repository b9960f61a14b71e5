/*
 * Wraps the layout_list_loadmore_only layout, whose root is itself the LoadMoreRecyclerView. Both
 * inflate overloads end in bind, which casts the root and stores it twice, so rvList and getRoot
 * return the same object.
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

public final class LayoutListLoadmoreOnlyBinding implements ViewBinding {
  @NonNull
  private final LoadMoreRecyclerView rootView;

  @NonNull
  public final LoadMoreRecyclerView rvList;

  private LayoutListLoadmoreOnlyBinding(@NonNull LoadMoreRecyclerView rootView,
      @NonNull LoadMoreRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LoadMoreRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListLoadmoreOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListLoadmoreOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_loadmore_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListLoadmoreOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the list; a root of another class fails here
    // with ClassCastException.
    LoadMoreRecyclerView rvList = (LoadMoreRecyclerView) rootView;

    return new LayoutListLoadmoreOnlyBinding((LoadMoreRecyclerView) rootView, rvList);
  }
}
