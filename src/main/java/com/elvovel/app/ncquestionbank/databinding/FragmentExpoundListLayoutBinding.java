/*
 * Binds the expound list layout, whose root is a `NestedChildCoordinatorLayout`, to eight required
 * descendants. These include an app bar, a sift row with a company label and arrow, a
 * `CardTabIndicator`, an `AdBannerView` and a `LoadMoreRecyclerView`. `inflate` reads
 * `fragment_expound_list_layout` and hands the tree to `bind`. `bind` checks each id in a fixed
 * order and either returns a fully populated binding or throws naming the first absent view. No
 * state exists beyond the final view references captured at bind time.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvovel.app.nc_core.common.view.NestedChildCoordinatorLayout;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.AdBannerView;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class FragmentExpoundListLayoutBinding implements ViewBinding {
  /**
   * `getRoot` returns this with its concrete coordinator type, so callers need no cast to reach
   * layout-specific methods.
   */
  @NonNull
  private final NestedChildCoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView acivArrowCompany;

  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clSift;

  @NonNull
  public final CardTabIndicator ctiSortInd;

  @NonNull
  public final LinearLayoutCompat llSiftCompany;

  @NonNull
  public final LoadMoreRecyclerView rvExpoundList;

  @NonNull
  public final TextView tvSiftCompany;

  private FragmentExpoundListLayoutBinding(@NonNull NestedChildCoordinatorLayout rootView,
      @NonNull AppCompatImageView acivArrowCompany, @NonNull AdBannerView adBannerView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clSift,
      @NonNull CardTabIndicator ctiSortInd, @NonNull LinearLayoutCompat llSiftCompany,
      @NonNull LoadMoreRecyclerView rvExpoundList, @NonNull TextView tvSiftCompany) {
    this.rootView = rootView;
    this.acivArrowCompany = acivArrowCompany;
    this.adBannerView = adBannerView;
    this.appBar = appBar;
    this.clSift = clSift;
    this.ctiSortInd = ctiSortInd;
    this.llSiftCompany = llSiftCompany;
    this.rvExpoundList = rvExpoundList;
    this.tvSiftCompany = tvSiftCompany;
  }

  @Override
  @NonNull
  public NestedChildCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params. If `attachToParent` is true,
    // `parent` must be non-null, because `addView` is then called on it.
    View root = inflater.inflate(R.layout.fragment_expound_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The checks run alphabetically by id name, from `aciv_arrow_company` to `tv_sift_company`.
    // `findChildViewById` searches the whole subtree under `rootView`, so the views may be nested
    // at any depth, such as inside the app bar. If `ad_banner_view` is missing, the block exits
    // with `id` equal to `R.id.ad_banner_view`. The ids after it are then never looked up, even if
    // they are also missing.
    missingId: {
      id = R.id.aciv_arrow_company;
      AppCompatImageView acivArrowCompany = ViewBindings.findChildViewById(rootView, id);
      if (acivArrowCompany == null) {
        break missingId;
      }

      id = R.id.ad_banner_view;
      AdBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_sift;
      ConstraintLayout clSift = ViewBindings.findChildViewById(rootView, id);
      if (clSift == null) {
        break missingId;
      }

      id = R.id.cti_sort_ind;
      CardTabIndicator ctiSortInd = ViewBindings.findChildViewById(rootView, id);
      if (ctiSortInd == null) {
        break missingId;
      }

      id = R.id.ll_sift_company;
      LinearLayoutCompat llSiftCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSiftCompany == null) {
        break missingId;
      }

      // The id name keeps its capital E, and resource names are case-sensitive, so the layout must
      // declare exactly `rv_Expound_list`.
      id = R.id.rv_Expound_list;
      LoadMoreRecyclerView rvExpoundList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpoundList == null) {
        break missingId;
      }

      id = R.id.tv_sift_company;
      TextView tvSiftCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftCompany == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a `NestedChildCoordinatorLayout`; a
      // different root type throws `ClassCastException` instead of the missing-view error.
      return new FragmentExpoundListLayoutBinding((NestedChildCoordinatorLayout) rootView,
          acivArrowCompany, adBannerView, appBar, clSift, ctiSortInd, llSiftCompany, rvExpoundList,
          tvSiftCompany);
    }
    // For a missing `cl_sift`, the message reads `Missing required view with ID: ` followed by a
    // name of the form `package:id/cl_sift`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
