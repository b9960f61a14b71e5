/*
 * Holds typed references to the views of the activity_job_quick_link layout, whose root is a
 * FrameLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * resolves thirteen child views by id and passes them all to the private constructor. bind can
 * also be called directly on a view inflated elsewhere. The resulting object never changes, and
 * getRoot returns the same root view that bind received.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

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

import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityJobQuickLinkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so it refers to the same
   * view for the binding's whole life. None is null, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final CustomNestedScrollView cnsv;

  @NonNull
  public final FrameLayout flFrontBg;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivFrontLeftBg;

  @NonNull
  public final ImageView ivFrontRightBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityJobQuickLinkBinding(@NonNull FrameLayout rootView,
      @NonNull CustomNestedScrollView cnsv, @NonNull FrameLayout flFrontBg, @NonNull FrameLayout flMain,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackBg, @NonNull ImageView ivFrontLeftBg, @NonNull ImageView ivFrontRightBg,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llList, @NonNull MagicIndicator mi,
      @NonNull NCRefreshLayout refreshLayout, @NonNull TextView tvToolbarTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.cnsv = cnsv;
    this.flFrontBg = flFrontBg;
    this.flMain = flMain;
    this.ivBack = ivBack;
    this.ivBackBg = ivBackBg;
    this.ivFrontLeftBg = ivFrontLeftBg;
    this.ivFrontRightBg = ivFrontRightBg;
    this.ivSearch = ivSearch;
    this.llList = llList;
    this.mi = mi;
    this.refreshLayout = refreshLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so LayoutInflater can build LayoutParams of
    // the parent's type without adding the view. The add happens explicitly below, and the
    // returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_job_quick_link, parent, false);
    // A true flag requires a non-null parent, since parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobQuickLinkBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if cnsv and fl_front_bg are found but fl_main is not, the break at
    // fl_main skips the remaining ten lookups and the exception names fl_main.
    missingId: {
      id = R.id.cnsv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class raises ClassCastException rather than
      // the missing-view error.
      CustomNestedScrollView cnsv = ViewBindings.findChildViewById(rootView, id);
      if (cnsv == null) {
        break missingId;
      }

      id = R.id.fl_front_bg;
      FrameLayout flFrontBg = ViewBindings.findChildViewById(rootView, id);
      if (flFrontBg == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_bg;
      ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.iv_front_left_bg;
      ImageView ivFrontLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_front_right_bg;
      ImageView ivFrontRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontRightBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.mi;
      MagicIndicator mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityJobQuickLinkBinding((FrameLayout) rootView, cnsv, flFrontBg, flMain,
          ivBack, ivBackBg, ivFrontLeftBg, ivFrontRightBg, ivSearch, llList, mi, refreshLayout,
          tvToolbarTitle, vp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
