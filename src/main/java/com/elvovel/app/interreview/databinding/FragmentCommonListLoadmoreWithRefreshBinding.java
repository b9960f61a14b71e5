/*
 * Binds the refresh-and-list layout, whose root is an NCRefreshLayout with a required
 * LoadMoreRecyclerView child under id ll_list, exposed as list. refreshLayout and getRoot return
 * the same root object. inflate delegates to bind, which throws with the child's resource name
 * when that child is absent.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentCommonListLoadmoreWithRefreshBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  private FragmentCommonListLoadmoreWithRefreshBinding(@NonNull NCRefreshLayout rootView,
      @NonNull LoadMoreRecyclerView list, @NonNull NCRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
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
    // The parent only supplies layout params here; attaching happens separately, so the view is
    // added at most once. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_list_loadmore_with_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListLoadmoreWithRefreshBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block, so a break always reports R.id.ll_list.
    missingId: {
      id = R.id.ll_list;
      LoadMoreRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup is needed for the refresh layout because it is the root itself. The cast throws
      // ClassCastException if the root is any other type.
      NCRefreshLayout refreshLayout = (NCRefreshLayout) rootView;

      return new FragmentCommonListLoadmoreWithRefreshBinding((NCRefreshLayout) rootView, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
