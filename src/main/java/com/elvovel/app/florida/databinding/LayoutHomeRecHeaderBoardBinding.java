/*
 * Binds a layout whose children go directly into a caller's parent, which becomes the root. The
 * children are a LinearLayout, three weekly company card views of distinct classes and a
 * MyViewPager. inflate attaches the layout to the parent and binds the parent. bind fetches the
 * five views by ID in a fixed order, typed as those classes, and either builds the binding or
 * throws with the resource name of the first ID not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView.HomeWeeklyCompanyCardViewS1;
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView.HomeWeeklyCompanyCardViewS2;
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView.HomeWeeklyCompanyCardViewS3;
import com.elvovel.app.florida.views.widgets.MyViewPager;

public final class LayoutHomeRecHeaderBoardBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view passed to bind, which after inflate is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llLineBox;

  /**
   * The three card fields have different classes, so each ID must map to a view of the matching
   * class. A view of another class throws ClassCastException where the generic lookup result is
   * assigned.
   */
  @NonNull
  public final HomeWeeklyCompanyCardViewS1 vWeeklyCompanyS1;

  @NonNull
  public final HomeWeeklyCompanyCardViewS2 vWeeklyCompanyS2;

  @NonNull
  public final HomeWeeklyCompanyCardViewS3 vWeeklyCompanyS3;

  @NonNull
  public final MyViewPager vpPage;

  private LayoutHomeRecHeaderBoardBinding(@NonNull View rootView,
      @NonNull LinearLayout llLineBox, @NonNull HomeWeeklyCompanyCardViewS1 vWeeklyCompanyS1,
      @NonNull HomeWeeklyCompanyCardViewS2 vWeeklyCompanyS2,
      @NonNull HomeWeeklyCompanyCardViewS3 vWeeklyCompanyS3, @NonNull MyViewPager vpPage) {
    this.rootView = rootView;
    this.llLineBox = llLineBox;
    this.vWeeklyCompanyS1 = vWeeklyCompanyS1;
    this.vWeeklyCompanyS2 = vWeeklyCompanyS2;
    this.vWeeklyCompanyS3 = vWeeklyCompanyS3;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecHeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to parent and parent is what gets bound, so a parent
    // is required. A null parent ends in a NullPointerException with message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; bind then searches parent.
    inflater.inflate(R.layout.layout_home_rec_header_board, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeRecHeaderBoardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_line_box;
      LinearLayout llLineBox = ViewBindings.findChildViewById(rootView, id);
      if (llLineBox == null) {
        break missingId;
      }

      id = R.id.v_weekly_company_s1;
      HomeWeeklyCompanyCardViewS1 vWeeklyCompanyS1 = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyCompanyS1 == null) {
        break missingId;
      }

      id = R.id.v_weekly_company_s2;
      HomeWeeklyCompanyCardViewS2 vWeeklyCompanyS2 = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyCompanyS2 == null) {
        break missingId;
      }

      id = R.id.v_weekly_company_s3;
      HomeWeeklyCompanyCardViewS3 vWeeklyCompanyS3 = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyCompanyS3 == null) {
        break missingId;
      }

      id = R.id.vp_page;
      MyViewPager vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // rootView is stored uncast, so its type is not checked; only the five children are.
      return new LayoutHomeRecHeaderBoardBinding(rootView, llLineBox, vWeeklyCompanyS1,
          vWeeklyCompanyS2, vWeeklyCompanyS3, vpPage);
    }
    // If vp_page is missing, the four earlier lookups succeed and the message names vp_page's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
