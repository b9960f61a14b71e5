/*
 * Binds the follow screen: a LinearLayout root that holds a load-more list, a refresh layout and
 * an included title bar. bind finds the list and the refresh layout by id, then finds the root of
 * the included title bar and wraps it with LayoutCommonTitlebarBinding.bind, so the title bar's
 * own views are reached through vTitle. The inflate overloads feed into bind, and a missing id
 * ends in an exception that names it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView llList;

  @NonNull
  public final NCRefreshLayout refreshContainer;

  /**
   * This is a nested binding, not a View: the root of the included layout is found here, and that
   * class binds its children.
   */
  @NonNull
  public final LayoutCommonTitlebarBinding vTitle;

  private ActivityFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView llList, @NonNull NCRefreshLayout refreshContainer,
      @NonNull LayoutCommonTitlebarBinding vTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.refreshContainer = refreshContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_list;
      LoadMoreRecyclerView llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      NCRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Looked up as a plain View because only the id of the included root is known here; its
      // children are resolved by the nested bind call that follows.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // exception it throws is not caught here and leaves this method.
      LayoutCommonTitlebarBinding binding_vTitle = LayoutCommonTitlebarBinding.bind(vTitle);

      return new ActivityFollowBinding((LinearLayout) rootView, llList, refreshContainer,
          binding_vTitle);
    }
    // Reports the first missing id among ll_list, refresh_container and v_title, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
