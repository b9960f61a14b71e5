/*
 * Binds a layout whose root is an NCRefreshLayout wrapping a LoadMoreRecyclerView. bind finds the
 * list by id and takes the refresh container from the root itself, so refreshContainer and getRoot
 * refer to one object. The list lookup is typed as LoadMoreRecyclerView, so the view under ll_list
 * has to be of that class for bind to succeed.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentCommonListLoadmoreWithRefreshBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  /**
   * List 加载的 View 必须继承 LoadMoreRecyclerView
   */
  @NonNull
  public final LoadMoreRecyclerView llList;

  /**
   * Same instance as rootView; it is set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final NCRefreshLayout refreshContainer;

  private FragmentCommonListLoadmoreWithRefreshBinding(@NonNull NCRefreshLayout rootView,
      @NonNull LoadMoreRecyclerView llList, @NonNull NCRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.llList = llList;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListLoadmoreWithRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonListLoadmoreWithRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the value passed to bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_common_list_loadmore_with_refresh, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListLoadmoreWithRefreshBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // ll_list is the only id checked, so if it is absent the throw below names it.
      id = R.id.ll_list;
      LoadMoreRecyclerView llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container; a root of another class fails this
      // cast with ClassCastException.
      NCRefreshLayout refreshContainer = (NCRefreshLayout) rootView;
      return new FragmentCommonListLoadmoreWithRefreshBinding((NCRefreshLayout) rootView, llList,
          refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
