/*
 * Binds R.layout.activity_common_myfollowing_tab, a LinearLayout root holding a Material
 * TabLayout, an AppCompat Toolbar and an androidx ViewPager. inflate inflates the layout and
 * forwards the root to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find. No wiring between the tabs and the
 * pager happens here.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

public final class ActivityCommonMyfollowingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, as the import shows, so code using
   * this field works with the ViewPager API.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCommonMyfollowingTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMyfollowingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMyfollowingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_myfollowing_tab, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMyfollowingTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run sliding_tabs, toolbar_layout, view_pager. A miss breaks here with id holding
    // that view's id.
    missingId: {
      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast requires a LinearLayout root.
      return new ActivityCommonMyfollowingTabBinding((LinearLayout) rootView, slidingTabs,
          toolbarLayout, viewPager);
    }
    // For example, if toolbar_layout is missing, sliding_tabs was found, id is
    // R.id.toolbar_layout, and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
