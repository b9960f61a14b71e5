/*
 * Binds the fragment_recommend_home layout: a CoordinatorLayout root with a collapsing toolbar, a
 * Toolbar, a banner area with its own ViewPager and a dot container, and a TabLayout over a second
 * ViewPager. inflate builds the tree, optionally adds it to a parent, and passes its root to bind.
 * bind resolves seven ids in order and builds the instance only when each is found; otherwise it
 * throws with the first missing id's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

public final class FragmentRecommendHomeBinding implements ViewBinding {
  /**
   * The CoordinatorLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout advertiseLayout;

  /**
   * advertiseViewPager and tabViewPager are two separate ViewPager instances, told apart only by
   * their ids.
   */
  @NonNull
  public final ViewPager advertiseViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llDotGroup;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager tabViewPager;

  /**
   * Typed as the appcompat Toolbar; other layouts may use the same toolbar_layout id with a
   * different view type, so each field type must match its own layout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  private FragmentRecommendHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout advertiseLayout, @NonNull ViewPager advertiseViewPager,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout llDotGroup,
      @NonNull TabLayout slidingTabs, @NonNull ViewPager tabViewPager,
      @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.advertiseLayout = advertiseLayout;
    this.advertiseViewPager = advertiseViewPager;
    this.collapsingToolbar = collapsingToolbar;
    this.llDotGroup = llDotGroup;
    this.slidingTabs = slidingTabs;
    this.tabViewPager = tabViewPager;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params; the caller adds
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(R.layout.fragment_recommend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss; id is updated before each step so
      // the failure report stays accurate.
      id = R.id.advertise_layout;
      RelativeLayout advertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertiseLayout == null) {
        break missingId;
      }

      id = R.id.advertise_view_pager;
      ViewPager advertiseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (advertiseViewPager == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup casts to the requested type, so a view with this id that is not a
      // CollapsingToolbarLayout throws ClassCastException rather than taking the missing-view
      // path.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_dot_group;
      LinearLayout llDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDotGroup == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tab_view_pager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a CoordinatorLayout or the cast
      // throws.
      return new FragmentRecommendHomeBinding((CoordinatorLayout) rootView, advertiseLayout,
          advertiseViewPager, collapsingToolbar, llDotGroup, slidingTabs, tabViewPager,
          toolbarLayout);
    }
    // Example: if advertise_layout and advertise_view_pager exist but collapsing_toolbar does not,
    // the message names id/collapsing_toolbar, the third check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
