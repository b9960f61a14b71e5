/*
 * Binds the root and the two child views of the item_nc_common_recommend_ad layout to typed
 * fields. Instances come from bind, directly or through the inflate overloads, and bind throws
 * unless both fl_nc_common_ad_extra and ll_recommend_ad are present under a ConstraintLayout root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 布局视图绑定
 */
public final class ItemNcCommonRecommendAdBinding implements ViewBinding {
  /**
   * Same object as rootItemHomeAd; both come from the one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNcCommonAdExtra;

  @NonNull
  public final LinearLayout llRecommendAd;

  @NonNull
  public final ConstraintLayout rootItemHomeAd;

  private ItemNcCommonRecommendAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNcCommonAdExtra, @NonNull LinearLayout llRecommendAd,
      @NonNull ConstraintLayout rootItemHomeAd) {
    this.rootView = rootView;
    this.flNcCommonAdExtra = flNcCommonAdExtra;
    this.llRecommendAd = llRecommendAd;
    this.rootItemHomeAd = rootItemHomeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcCommonRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; adding it is left to the check
    // below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nc_common_recommend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonRecommendAdBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // id is set before each lookup so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.fl_nc_common_ad_extra;
      FrameLayout flNcCommonAdExtra = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonAdExtra == null) {
        break missingId;
      }

      id = R.id.ll_recommend_ad;
      LinearLayout llRecommendAd = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendAd == null) {
        break missingId;
      }

      // Both lookups run before this cast, so a missing child is reported before a root of the
      // wrong type throws ClassCastException.
      ConstraintLayout rootItemHomeAd = (ConstraintLayout) rootView;

      return new ItemNcCommonRecommendAdBinding((ConstraintLayout) rootView, flNcCommonAdExtra,
          llRecommendAd, rootItemHomeAd);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
