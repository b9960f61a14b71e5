/*
 * Binds a FrameLayout-rooted search-recommendation layout to typed references for its history,
 * hot-query and replenish-ads sections, a MagicIndicator with a WrapContentHeightViewPager, and
 * several icons and titles. The inflate overloads produce a root and hand it to bind. bind
 * resolves fourteen children by id in declaration order and constructs the binding only when each
 * lookup succeeds. Every field is final and checked before construction, so a constructed instance
 * never holds a null view; the first absent id instead raises a NullPointerException naming that
 * resource.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.customview.TailFlexboxLayout;
import com.elvovel.app.florida.views.widgets.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBigsearchRecommendV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clHotQuery;

  @NonNull
  public final ConstraintLayout clReplenishAds;

  /**
   * A NestedScrollView found beneath the root. It is a separate view from the FrameLayout returned
   * by getRoot, because findChildViewById does not match the root itself.
   */
  @NonNull
  public final NestedScrollView flBigsearchRecommendRoot;

  @NonNull
  public final TailFlexboxLayout flexboxBigsearchHotQuery;

  @NonNull
  public final TailFlexboxLayout flexboxBigsearchReplenishAds;

  @NonNull
  public final TailFlexboxLayout flexboxHistory;

  @NonNull
  public final ImageView imgNowCoderHotSearch;

  @NonNull
  public final ImageView ivAiSearchFloat;

  @NonNull
  public final ImageView ivHistoryClear;

  /**
   * Stored alongside vpHot; this class only holds the two and does not connect the indicator to
   * the pager, so any pairing happens in the caller.
   */
  @NonNull
  public final MagicIndicator miRank;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvReplenishAds;

  @NonNull
  public final WrapContentHeightViewPager vpHot;

  /**
   * Private, so instances come only from bind, which ensures every argument was found; the
   * arguments are stored without further checks.
   */
  private FragmentBigsearchRecommendV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clHotQuery,
      @NonNull ConstraintLayout clReplenishAds, @NonNull NestedScrollView flBigsearchRecommendRoot,
      @NonNull TailFlexboxLayout flexboxBigsearchHotQuery,
      @NonNull TailFlexboxLayout flexboxBigsearchReplenishAds,
      @NonNull TailFlexboxLayout flexboxHistory, @NonNull ImageView imgNowCoderHotSearch,
      @NonNull ImageView ivAiSearchFloat, @NonNull ImageView ivHistoryClear,
      @NonNull MagicIndicator miRank, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvReplenishAds, @NonNull WrapContentHeightViewPager vpHot) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clHotQuery = clHotQuery;
    this.clReplenishAds = clReplenishAds;
    this.flBigsearchRecommendRoot = flBigsearchRecommendRoot;
    this.flexboxBigsearchHotQuery = flexboxBigsearchHotQuery;
    this.flexboxBigsearchReplenishAds = flexboxBigsearchReplenishAds;
    this.flexboxHistory = flexboxHistory;
    this.imgNowCoderHotSearch = imgNowCoderHotSearch;
    this.ivAiSearchFloat = ivAiSearchFloat;
    this.ivHistoryClear = ivHistoryClear;
    this.miRank = miRank;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvReplenishAds = tvReplenishAds;
    this.vpHot = vpHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container-derived layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent, when given, only shapes layout parameters.
    // addView below attaches the view when asked and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_bigsearch_recommend_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchRecommendV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both cl_history and vp_hot
      // were absent, only cl_history would be reported.
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_hot_query;
      ConstraintLayout clHotQuery = ViewBindings.findChildViewById(rootView, id);
      if (clHotQuery == null) {
        break missingId;
      }

      id = R.id.cl_replenish_ads;
      ConstraintLayout clReplenishAds = ViewBindings.findChildViewById(rootView, id);
      if (clReplenishAds == null) {
        break missingId;
      }

      id = R.id.fl_bigsearch_recommend_root;
      NestedScrollView flBigsearchRecommendRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBigsearchRecommendRoot == null) {
        break missingId;
      }

      id = R.id.flexbox_bigsearch_hot_query;
      TailFlexboxLayout flexboxBigsearchHotQuery = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBigsearchHotQuery == null) {
        break missingId;
      }

      id = R.id.flexbox_bigsearch_replenish_ads;
      TailFlexboxLayout flexboxBigsearchReplenishAds = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBigsearchReplenishAds == null) {
        break missingId;
      }

      id = R.id.flexbox_history;
      TailFlexboxLayout flexboxHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexboxHistory == null) {
        break missingId;
      }

      id = R.id.img_now_coder_hot_search;
      ImageView imgNowCoderHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNowCoderHotSearch == null) {
        break missingId;
      }

      id = R.id.iv_ai_search_float;
      ImageView ivAiSearchFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearchFloat == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.mi_rank;
      MagicIndicator miRank = ViewBindings.findChildViewById(rootView, id);
      if (miRank == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_replenish_ads;
      TextView tvReplenishAds = ViewBindings.findChildViewById(rootView, id);
      if (tvReplenishAds == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all fourteen views exist under the root.
      id = R.id.vp_hot;
      WrapContentHeightViewPager vpHot = ViewBindings.findChildViewById(rootView, id);
      if (vpHot == null) {
        break missingId;
      }

      // The root is assumed to be a FrameLayout; a different root type throws ClassCastException
      // even though every child was found.
      return new FragmentBigsearchRecommendV2Binding((FrameLayout) rootView, clHistory, clHotQuery,
          clReplenishAds, flBigsearchRecommendRoot, flexboxBigsearchHotQuery,
          flexboxBigsearchReplenishAds, flexboxHistory, imgNowCoderHotSearch, ivAiSearchFloat,
          ivHistoryClear, miRank, tvHistoryTitle, tvReplenishAds, vpHot);
    }
    // getResourceName turns the numeric id left by the failing step into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
