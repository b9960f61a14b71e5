/*
 * Binds the home ad-banner entry layout: a ConstraintLayout root with an ImageView and a
 * BannerViewPager from the bannerview library. inflate and bind share one route, so every binding
 * has checked both views. bind can also wrap a view tree inflated elsewhere, as long as it has the
 * same ids and root type.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutHomeAdBannerEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final BannerViewPager vBannerAds;

  private LayoutHomeAdBannerEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerClose, @NonNull BannerViewPager vBannerAds) {
    this.rootView = rootView;
    this.ivBannerClose = ivBannerClose;
    this.vBannerAds = vBannerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBannerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBannerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_ad_banner_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBannerEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon is checked before the pager, so when both are missing the error names
      // iv_banner_close.
      id = R.id.iv_banner_close;
      ImageView ivBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.v_banner_ads;
      BannerViewPager vBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (vBannerAds == null) {
        break missingId;
      }

      // Fields are final and set once here. They hold references to the live views, so changes
      // made through the binding show in the displayed tree.
      return new LayoutHomeAdBannerEntryBinding((ConstraintLayout) rootView, ivBannerClose,
          vBannerAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
