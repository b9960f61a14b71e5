/*
 * Binds the item_nc_common_ad layout: a CommonIdentityView, two FrameLayouts and an NCTextView
 * under a ConstraintLayout root, with the root also exposed as rootItemHomeAd. inflate creates the
 * root and delegates to bind. bind resolves four children by id in field order and throws naming
 * the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView;

public final class ItemNcCommonAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentityView civNcCommonAd;

  @NonNull
  public final FrameLayout flHomeAdMore;

  @NonNull
  public final FrameLayout flNcCommonAdExtra;

  /**
   * An alias of rootView, set in bind from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootItemHomeAd;

  @NonNull
  public final NCTextView tvHomeAdContent;

  private ItemNcCommonAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentityView civNcCommonAd, @NonNull FrameLayout flHomeAdMore,
      @NonNull FrameLayout flNcCommonAdExtra, @NonNull ConstraintLayout rootItemHomeAd,
      @NonNull NCTextView tvHomeAdContent) {
    this.rootView = rootView;
    this.civNcCommonAd = civNcCommonAd;
    this.flHomeAdMore = flHomeAdMore;
    this.flNcCommonAdExtra = flNcCommonAdExtra;
    this.rootItemHomeAd = rootItemHomeAd;
    this.tvHomeAdContent = tvHomeAdContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcCommonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens through addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nc_common_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonAdBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups follow field order, so if civ_nc_common_ad and fl_home_ad_more are both missing, the
    // error names civ_nc_common_ad.
    missingId: {
      id = R.id.civ_nc_common_ad;
      CommonIdentityView civNcCommonAd = ViewBindings.findChildViewById(rootView, id);
      if (civNcCommonAd == null) {
        break missingId;
      }

      id = R.id.fl_home_ad_more;
      FrameLayout flHomeAdMore = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAdMore == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_ad_extra;
      FrameLayout flNcCommonAdExtra = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonAdExtra == null) {
        break missingId;
      }

      // The root entry needs no lookup, so a ConstraintLayout root always fills it. A root of
      // another type throws ClassCastException here, after the first three lookups but before
      // tv_home_ad_content is checked.
      ConstraintLayout rootItemHomeAd = (ConstraintLayout) rootView;

      id = R.id.tv_home_ad_content;
      NCTextView tvHomeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdContent == null) {
        break missingId;
      }

      // rootView and rootItemHomeAd receive the same object, so getRoot() and rootItemHomeAd are
      // interchangeable.
      return new ItemNcCommonAdBinding((ConstraintLayout) rootView, civNcCommonAd, flHomeAdMore,
          flNcCommonAdExtra, rootItemHomeAd, tvHomeAdContent);
    }
    // Reached only by a break, when id is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
