/*
 * Holds typed references to ten views of the fragment_intelligent_banks layout, whose top view is
 * a NestedChildCoordinatorLayout. The bound views include an AppBarLayout, an AdBannerView, a
 * ConstraintLayout, a RecyclerView and several text and image views. Callers obtain it from an
 * inflate overload, which inflates the layout and passes its top view to bind, or from calling
 * bind on an inflated view. bind looks the ten views up by id in a fixed order and throws on the
 * first one absent, so a returned binding never holds a null reference.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvovel.app.nc_core.common.view.NestedChildCoordinatorLayout;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.AdBannerView;

public final class FragmentIntelligentBanksBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type, so callers get a
   * NestedChildCoordinatorLayout without casting.
   */
  @NonNull
  private final NestedChildCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final ConstraintLayout clDailyPractice;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivDailyPractice;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final TextView tvDailyPracticeData;

  @NonNull
  public final TextView tvPracticeNow;

  @NonNull
  public final TextView tvTitleDailyPractice;

  /**
   * Private, so only bind creates instances, and only after all ten lookups have returned views.
   */
  private FragmentIntelligentBanksBinding(@NonNull NestedChildCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull AdBannerView adBannerView,
      @NonNull ConstraintLayout clDailyPractice, @NonNull FrameLayout flList,
      @NonNull ImageView ivDailyPractice, @NonNull LinearLayout llList,
      @NonNull RecyclerView rvBanks, @NonNull TextView tvDailyPracticeData,
      @NonNull TextView tvPracticeNow, @NonNull TextView tvTitleDailyPractice) {
    this.rootView = rootView;
    this.abl = abl;
    this.adBannerView = adBannerView;
    this.clDailyPractice = clDailyPractice;
    this.flList = flList;
    this.ivDailyPractice = ivDailyPractice;
    this.llList = llList;
    this.rvBanks = rvBanks;
    this.tvDailyPracticeData = tvDailyPracticeData;
    this.tvPracticeNow = tvPracticeNow;
    this.tvTitleDailyPractice = tvTitleDailyPractice;
  }

  @Override
  @NonNull
  public NestedChildCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelligentBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligentBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because otherwise the inflater returns the parent, not the layout's
    // root; parent is still passed so that layout params match it.
    View root = inflater.inflate(R.layout.fragment_intelligent_banks, parent, false);
    // Attaching is manual, so with attachToParent true a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligentBanksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step records its id before searching, so a break carries the missing one out: if the
    // first three views exist but fl_list does not, id is R.id.fl_list afterwards.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.ad_banner_view;
      AdBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.cl_daily_practice;
      ConstraintLayout clDailyPractice = ViewBindings.findChildViewById(rootView, id);
      if (clDailyPractice == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_daily_practice;
      ImageView ivDailyPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPractice == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.tv_daily_practice_data;
      TextView tvDailyPracticeData = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPracticeData == null) {
        break missingId;
      }

      id = R.id.tv_practice_now;
      TextView tvPracticeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNow == null) {
        break missingId;
      }

      id = R.id.tv_title_daily_practice;
      TextView tvTitleDailyPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyPractice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the top
      // view is of another type.
      return new FragmentIntelligentBanksBinding((NestedChildCoordinatorLayout) rootView, abl,
          adBannerView, clDailyPractice, flList, ivDailyPractice, llList, rvBanks,
          tvDailyPracticeData, tvPracticeNow, tvTitleDailyPractice);
    }
    // Converts the id to its package:type/entry resource name, so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
