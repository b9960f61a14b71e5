/*
 * Binds the activity_company_and_job layout, whose FrameLayout root holds a banner pager, a
 * refresh layout, a custom nested scroll view, a tab container, dropdown rows for batch and
 * recruit type, a search row and a toolbar. inflate creates the tree, and bind resolves fourteen
 * required children by ID in a fixed order. It throws NullPointerException naming the first one
 * absent. Only when all are present does the private constructor store them, so callers can use
 * every public field without null checks.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCompanyAndJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBatchDropdown;

  @NonNull
  public final LinearLayout llRecruitTypeDropdown;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final CustomNestedScrollView nsvMain;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBatchDropdown;

  @NonNull
  public final TextView tvRecruitTypeDropdown;

  @NonNull
  public final ViewPager vp;

  /**
   * Receives views bind has already found and type-checked through assignment, and stores them as
   * given with no checks of its own.
   */
  private ActivityCompanyAndJobBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull FrameLayout flTabContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull LinearLayout llBatchDropdown,
      @NonNull LinearLayout llRecruitTypeDropdown, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llToolbar, @NonNull MagicIndicator mi,
      @NonNull CustomNestedScrollView nsvMain, @NonNull NCRefreshLayout refreshLayout,
      @NonNull TextView tvBatchDropdown, @NonNull TextView tvRecruitTypeDropdown,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.flTabContainer = flTabContainer;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llBatchDropdown = llBatchDropdown;
    this.llRecruitTypeDropdown = llRecruitTypeDropdown;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.mi = mi;
    this.nsvMain = nsvMain;
    this.refreshLayout = refreshLayout;
    this.tvBatchDropdown = tvBatchDropdown;
    this.tvRecruitTypeDropdown = tvRecruitTypeDropdown;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAndJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive layout params from, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAndJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately by
    // addView, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_company_and_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAndJobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on any break, it names the view that failed;
      // reordering lookups changes which ID is reported when several are missing.
      id = R.id.banner_view;
      // The generic lookup casts to BannerViewPager at this assignment, so a view with this ID but
      // a different type throws ClassCastException instead of being reported as missing.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_batch_dropdown;
      LinearLayout llBatchDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llBatchDropdown == null) {
        break missingId;
      }

      id = R.id.ll_recruit_type_dropdown;
      LinearLayout llRecruitTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitTypeDropdown == null) {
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
      MagicIndicator mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      // Custom scroll and refresh types are found the same way as the platform views; a layout
      // that uses a plain widget under these IDs would fail at the cast on assignment.
      CustomNestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_batch_dropdown;
      TextView tvBatchDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDropdown == null) {
        break missingId;
      }

      id = R.id.tv_recruit_type_dropdown;
      TextView tvRecruitTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitTypeDropdown == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is cast here, so a root that is
      // not a FrameLayout fails with ClassCastException even after the child checks pass.
      return new ActivityCompanyAndJobBinding((FrameLayout) rootView, bannerView, flTabContainer,
          ivBack, ivTopBg, llBatchDropdown, llRecruitTypeDropdown, llSearch, llToolbar, mi, nsvMain,
          refreshLayout, tvBatchDropdown, tvRecruitTypeDropdown, vp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; e.g. a layout lacking
    // tv_batch_dropdown but holding every earlier view yields a message ending in
    // id/tv_batch_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so code that
    // handles a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
