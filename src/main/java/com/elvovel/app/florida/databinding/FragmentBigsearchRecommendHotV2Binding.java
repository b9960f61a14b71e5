/*
 * Wraps an inflated search-recommendation layout whose root is a FrameLayout, holding typed
 * references to two ImageViews and a LoadMoreRecyclerView found beneath it. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an existing
 * root straight to bind. bind resolves each child by resource id and builds the instance only when
 * every one is present, so the public fields are set once and are never null afterwards.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentBigsearchRecommendHotV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final LoadMoreRecyclerView rvBigsearchRecommendHot;

  private FragmentBigsearchRecommendHotV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivHeaderIcon,
      @NonNull LoadMoreRecyclerView rvBigsearchRecommendHot) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderIcon = ivHeaderIcon;
    this.rvBigsearchRecommendHot = rvBigsearchRecommendHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchRecommendHotV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters;
    // attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bigsearch_recommend_hot_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.rv_bigsearch_recommend_hot;
      LoadMoreRecyclerView rvBigsearchRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (rvBigsearchRecommendHot == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBigsearchRecommendHotV2Binding((FrameLayout) rootView, ivHeaderBg,
          ivHeaderIcon, rvBigsearchRecommendHot);
    }
    // Only a break reaches this line, and id still holds the failing lookup. For example, if the
    // background is found but the icon is not, the message names iv_header_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
