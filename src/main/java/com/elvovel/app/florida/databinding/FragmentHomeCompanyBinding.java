/*
 * Binds fragment_home_company, rooted at a FrameLayout, to twelve typed fields, one of which is
 * itself a binding for an included layout rather than a plain view. inflate builds the hierarchy
 * without attaching it, attaches it when asked, and hands the root to bind. bind finds each child
 * by id in field order and delegates the included layout to
 * LayoutCompanyRankActivityEntryBinding.bind. It returns an instance only when every lookup
 * succeeded. The views include a RecyclerView, a MagicIndicator, a PointerViewPager, an
 * NCRefreshLayout and an NCSearchLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.PointerViewPager;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the view given to bind, not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout collapseHeader;

  @NonNull
  public final FrameLayout flSearchLayout;

  @NonNull
  public final LinearLayout llClickSearch;

  @NonNull
  public final LinearLayout llDeliverHistory;

  @NonNull
  public final LinearLayoutCompat llHotList;

  @NonNull
  public final MagicIndicator miHomeCompany;

  @NonNull
  public final NCRefreshLayout ncRefreshLayout;

  @NonNull
  public final NCSearchLayout ncSearchLayout;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * Holds a nested binding, not a View; it is built from the view found under
   * v_rank_activity_entry, and its fields reach into that included layout.
   */
  @NonNull
  public final LayoutCompanyRankActivityEntryBinding vRankActivityEntry;

  @NonNull
  public final PointerViewPager vpHomeCompany;

  private FragmentHomeCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CoordinatorLayout collapseHeader,
      @NonNull FrameLayout flSearchLayout, @NonNull LinearLayout llClickSearch,
      @NonNull LinearLayout llDeliverHistory, @NonNull LinearLayoutCompat llHotList,
      @NonNull MagicIndicator miHomeCompany, @NonNull NCRefreshLayout ncRefreshLayout,
      @NonNull NCSearchLayout ncSearchLayout, @NonNull RecyclerView rvHot,
      @NonNull LayoutCompanyRankActivityEntryBinding vRankActivityEntry,
      @NonNull PointerViewPager vpHomeCompany) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.collapseHeader = collapseHeader;
    this.flSearchLayout = flSearchLayout;
    this.llClickSearch = llClickSearch;
    this.llDeliverHistory = llDeliverHistory;
    this.llHotList = llHotList;
    this.miHomeCompany = miHomeCompany;
    this.ncRefreshLayout = ncRefreshLayout;
    this.ncSearchLayout = ncSearchLayout;
    this.rvHot = rvHot;
    this.vRankActivityEntry = vRankActivityEntry;
    this.vpHomeCompany = vpHomeCompany;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id tracks the current one. For example, a missing rv_hot
      // leaves id at R.id.rv_hot after nine successful lookups, and the included layout and the
      // pager are never touched.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.collapse_header;
      CoordinatorLayout collapseHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapseHeader == null) {
        break missingId;
      }

      id = R.id.fl_search_layout;
      FrameLayout flSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_click_search;
      LinearLayout llClickSearch = ViewBindings.findChildViewById(rootView, id);
      if (llClickSearch == null) {
        break missingId;
      }

      id = R.id.ll_deliver_history;
      LinearLayout llDeliverHistory = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverHistory == null) {
        break missingId;
      }

      id = R.id.ll_hot_list;
      LinearLayoutCompat llHotList = ViewBindings.findChildViewById(rootView, id);
      if (llHotList == null) {
        break missingId;
      }

      id = R.id.mi_home_company;
      MagicIndicator miHomeCompany = ViewBindings.findChildViewById(rootView, id);
      if (miHomeCompany == null) {
        break missingId;
      }

      id = R.id.nc_refresh_layout;
      // Found as a descendant by id, so the root stays a FrameLayout and getRoot does not return
      // this view.
      NCRefreshLayout ncRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ncRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nc_search_layout;
      NCSearchLayout ncSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ncSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.v_rank_activity_entry;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding below.
      View vRankActivityEntry = ViewBindings.findChildViewById(rootView, id);
      if (vRankActivityEntry == null) {
        break missingId;
      }
      // The included layout is bound before vp_home_company is looked up, so any exception thrown
      // by this call propagates first, and the id-based message below is not produced for it.
      LayoutCompanyRankActivityEntryBinding binding_vRankActivityEntry = LayoutCompanyRankActivityEntryBinding.bind(vRankActivityEntry);

      id = R.id.vp_home_company;
      PointerViewPager vpHomeCompany = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeCompany == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all child lookups
      // have passed.
      return new FragmentHomeCompanyBinding((FrameLayout) rootView, clRoot, collapseHeader,
          flSearchLayout, llClickSearch, llDeliverHistory, llHotList, miHomeCompany, ncRefreshLayout,
          ncSearchLayout, rvHot, binding_vRankActivityEntry, vpHomeCompany);
    }
    // Reached only by a break; id holds the first lookup that returned null, converted to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
