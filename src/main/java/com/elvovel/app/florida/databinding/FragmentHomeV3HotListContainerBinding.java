/*
 * Binds the fragment_home_v3_hot_list_container layout, whose root is a CoordinatorLayout, to an
 * AppBarLayout, a FilterIndicator and a ViewPager2. inflate builds the tree and hands its root to
 * bind. bind searches below the root for the three ids in turn and builds the binding only when
 * all are found, so its fields are never null. A missing view ends binding with a
 * NullPointerException naming its resource.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentHomeV3HotListContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FilterIndicator fiFilter;

  @NonNull
  public final ViewPager2 vpHot;

  private FragmentHomeV3HotListContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FilterIndicator fiFilter, @NonNull ViewPager2 vpHot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fiFilter = fiFilter;
    this.vpHot = vpHot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV3HotListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV3HotListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout root itself. parent, if
    // given, only shapes the root's LayoutParams unless attachToParent adds the root to it, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_v3_hot_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV3HotListContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run app_bar, fi_filter, then vp_hot; if app_bar and vp_hot are both missing, the
    // message names app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fi_filter;
      FilterIndicator fiFilter = ViewBindings.findChildViewById(rootView, id);
      if (fiFilter == null) {
        break missingId;
      }

      id = R.id.vp_hot;
      ViewPager2 vpHot = ViewBindings.findChildViewById(rootView, id);
      if (vpHot == null) {
        break missingId;
      }

      return new FragmentHomeV3HotListContainerBinding((CoordinatorLayout) rootView, appBar,
          fiFilter, vpHot);
    }
    // Only reached through a break; getResourceName turns the int id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
