/*
 * Binds the activity_common_toolbar_tab layout, a CoordinatorLayout root, to its TabLayout,
 * Toolbar and ViewPager. The inflate overloads create the tree and pass it to bind. bind checks
 * the three ids in order and returns a binding only if all three are present; otherwise it throws,
 * naming the first missing id. Two of the ids come from this app's R class and the toolbar id from
 * the nc_core module's R class, so the layout must include a view that carries that module's id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

public final class ActivityCommonToolbarTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCommonToolbarTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbarLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so that layout params are generated for it, but attaching is
    // left to the conditional addView below.
    View root = inflater.inflate(R.layout.activity_common_toolbar_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error below.
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // The toolbar id is taken from com.elvovel.app.nc_core.R rather than this package's R. The
      // lookup matches the id that the nc_core resources declare, and the error message will
      // report that module's resource name.
      id = com.elvovel.app.nc_core.R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The three lookups are done, so the root is cast to CoordinatorLayout. A layout whose root
      // has a different type throws ClassCastException here instead of the missing-view error.
      return new ActivityCommonToolbarTabBinding((CoordinatorLayout) rootView, slidingTabs,
          toolbarLayout, viewPager);
    }
    // The id still holds the value from the lookup that broke out of the block. For example, a
    // layout without view_pager reports view_pager even though the tabs and toolbar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
