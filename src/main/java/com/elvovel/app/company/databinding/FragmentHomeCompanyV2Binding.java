/*
 * Binds fragment_home_company_v2, a FrameLayout-rooted page, to thirteen typed child views: a
 * banner pager, an indicator with its container and background view, a top image, toolbar, search
 * and main rows, two nested scroll views, a refresh layout, an EliteCompanyView and a ViewPager.
 * Each inflate overload inflates the layout and hands it to bind. bind resolves the children in a
 * fixed order and constructs the holder only when all of them are present. A missing child stops
 * the sequence and surfaces as a NullPointerException naming that ID.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.company.R;
import com.elvovel.app.company.home_company.elite.EliteCompanyView;
import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nc_core.common.view.CustomRootNestedScrollView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeCompanyV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Looked up by R.id.banner_view. Field names do not always match IDs: mi, vp and
   * view_elite_company back magicIndicator, viewPager and eliteCompanyView.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final FrameLayout flMiContainer;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomNestedScrollView nsvMain;

  @NonNull
  public final CustomRootNestedScrollView nsvRoot;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final EliteCompanyView eliteCompanyView;

  @NonNull
  public final View viewMiBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is null.
   * Parameters follow the same order as the lookups.
   */
  private FragmentHomeCompanyV2Binding(@NonNull FrameLayout root,
      @NonNull BannerViewPager bannerViewPager, @NonNull FrameLayout flMiContainer,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llMain, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llToolbar, @NonNull MagicIndicator magicIndicator,
      @NonNull CustomNestedScrollView nsvMain, @NonNull CustomRootNestedScrollView nsvRoot,
      @NonNull NCRefreshLayout refreshLayout, @NonNull EliteCompanyView eliteCompanyView,
      @NonNull View viewMiBg, @NonNull ViewPager viewPager) {
    this.root = root;
    this.bannerViewPager = bannerViewPager;
    this.flMiContainer = flMiContainer;
    this.ivTopBg = ivTopBg;
    this.llMain = llMain;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.magicIndicator = magicIndicator;
    this.nsvMain = nsvMain;
    this.nsvRoot = nsvRoot;
    this.refreshLayout = refreshLayout;
    this.eliteCompanyView = eliteCompanyView;
    this.viewMiBg = viewMiBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeCompanyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompanyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater only borrows
    // parent's layout params and the explicit addView does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_company_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompanyV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The thirteen lookups run top to bottom, and each assigns id before searching so that, on a
    // miss, id names the view that failed. When several views are absent, only the first in this
    // order is reported; for example, missing both mi and vp reports mi.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.fl_mi_container;
      FrameLayout flMiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMiContainer == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.mi;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      CustomNestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      CustomRootNestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The result is assigned to an EliteCompanyView, so the element with this ID must be that
      // class or a subclass for the assignment to hold.
      id = R.id.view_elite_company;
      EliteCompanyView eliteCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (eliteCompanyView == null) {
        break missingId;
      }

      // viewMiBg is bound as a plain View, so any view type with this ID satisfies the lookup.
      id = R.id.view_mi_bg;
      View viewMiBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMiBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentHomeCompanyV2Binding((FrameLayout) rootView, bannerViewPager,
          flMiContainer, ivTopBg, llMain, llSearch, llToolbar, magicIndicator, nsvMain, nsvRoot,
          refreshLayout, eliteCompanyView, viewMiBg, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name such
    // as <package>:id/nsv_root for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
