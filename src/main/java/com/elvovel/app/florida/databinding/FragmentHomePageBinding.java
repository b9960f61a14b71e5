/*
 * Builds a typed holder for the home page layout, exposing the root LinearLayout and ten named
 * views. Both inflate overloads inflate R.layout.fragment_home_page, optionally add it to a
 * parent, and hand the root to bind. bind resolves every view by id in a fixed order, and the
 * constructor stores what it found in final fields. If any lookup fails, bind throws a
 * NullPointerException naming the missing id instead of returning a partly filled holder.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.adapter.common.ElasticPullLayout;
import com.elvovel.app.florida.views.widgets.CenterTitleToolBar;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the root to LinearLayout, so
   * the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClock;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final ImageView adEntrance;

  @NonNull
  public final ElasticPullLayout elasticPullLayoutStudy;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final CenterTitleToolBar mainToolbar;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Refers to the stub itself: once a ViewStub is inflated it replaces itself in the hierarchy, so
   * the inflated content is not reached through this field.
   */
  @NonNull
  public final ViewStub vsNewbieEnter;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionClock,
      @NonNull ImageView actionMore, @NonNull ImageView adEntrance,
      @NonNull ElasticPullLayout elasticPullLayoutStudy, @NonNull LinearLayout llHomeSearch,
      @NonNull RecyclerView mainRecyclerView, @NonNull CenterTitleToolBar mainToolbar,
      @NonNull NCRefreshLayout swipeContainer, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewStub vsNewbieEnter) {
    this.rootView = rootView;
    this.actionClock = actionClock;
    this.actionMore = actionMore;
    this.adEntrance = adEntrance;
    this.elasticPullLayoutStudy = elasticPullLayoutStudy;
    this.llHomeSearch = llHomeSearch;
    this.mainRecyclerView = mainRecyclerView;
    this.mainToolbar = mainToolbar;
    this.swipeContainer = swipeContainer;
    this.viewFlipper = viewFlipper;
    this.vsNewbieEnter = vsNewbieEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the view is added by hand below before binding. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the error below
    // with id still holding the failed lookup. Lookups run in this order, so if both action_more
    // and main_toolbar are absent the message names action_more.
    missingId: {
      id = R.id.action_clock;
      // ViewBindings.findChildViewById searches the descendants of rootView and gives null when
      // the id is not found there.
      ImageView actionClock = ViewBindings.findChildViewById(rootView, id);
      if (actionClock == null) {
        break missingId;
      }

      id = R.id.action_more;
      ImageView actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.ad_entrance;
      ImageView adEntrance = ViewBindings.findChildViewById(rootView, id);
      if (adEntrance == null) {
        break missingId;
      }

      id = R.id.elastic_pull_layout_study;
      ElasticPullLayout elasticPullLayoutStudy = ViewBindings.findChildViewById(rootView, id);
      if (elasticPullLayoutStudy == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      CenterTitleToolBar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vs_newbie_enter;
      ViewStub vsNewbieEnter = ViewBindings.findChildViewById(rootView, id);
      if (vsNewbieEnter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different top view type fails with
      // ClassCastException only after all ten lookups have succeeded.
      return new FragmentHomePageBinding((LinearLayout) rootView, actionClock, actionMore, adEntrance,
          elasticPullLayoutStudy, llHomeSearch, mainRecyclerView, mainToolbar, swipeContainer,
          viewFlipper, vsNewbieEnter);
    }
    // Turns the numeric id into its full resource name for the message; the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
