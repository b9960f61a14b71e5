/*
 * Wraps a list screen layout: a FrameLayout root containing a refresh container and a
 * LoadMoreRecyclerView. inflate builds the tree from the layout resource and hands it to bind.
 * bind resolves the refresh container first and the list second, then passes both to the private
 * constructor. Every instance therefore holds a non-null refresh layout and list.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class LayoutCommonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private LayoutCommonListBinding(@NonNull FrameLayout rootView,
      @NonNull NCRefreshLayout refreshLayout, @NonNull LoadMoreRecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout parameters here; when attachToParent is true, addView below
    // does the attaching and the parent must not be null.
    View root = inflater.inflate(R.layout.layout_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.refresh_container;
      // The lookup result is generic and takes its type from this assignment, so a view with this
      // ID of some other class throws ClassCastException here rather than the missing-view error.
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The field names differ from the IDs: refreshLayout comes from refresh_container and
      // recyclerView from rl_list, so renaming a layout ID means changing these lookups.
      id = R.id.rl_list;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutCommonListBinding((FrameLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
