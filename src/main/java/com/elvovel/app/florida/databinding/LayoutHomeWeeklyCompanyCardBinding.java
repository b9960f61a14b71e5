/*
 * Gives typed access to the nine views of the home weekly company card layout, including a
 * ViewFlipper for rotating content and a divider view. inflate places the layout's views directly
 * inside a required parent, and the binding uses that parent as its root. bind resolves the nine
 * child ids in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent id aborts the search and is reported by its resource name. Some ids, such as
 * cl_recruiting_Ad, iv_right_arrow and v_divider, also appear in the recruiting binding, so each
 * binding must be applied to its own inflated hierarchy.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomeWeeklyCompanyCardBinding implements ViewBinding {
  /**
   * This is the view given to bind, which after inflate is the caller's parent container, hence
   * the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRecruitingAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewFlipper vfContentBanner;

  /**
   * The constructor is private, so instances come only from bind, after each of the nine views has
   * been found non-null.
   */
  private LayoutHomeWeeklyCompanyCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRecruitingAd, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvCompanyNum, @NonNull TextView tvGo,
      @NonNull TextView tvSummary, @NonNull View vDivider, @NonNull ViewFlipper vfContentBanner) {
    this.rootView = rootView;
    this.clRecruitingAd = clRecruitingAd;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvCompanyNum = tvCompanyNum;
    this.tvGo = tvGo;
    this.tvSummary = tvSummary;
    this.vDivider = vDivider;
    this.vfContentBanner = vfContentBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWeeklyCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the two-argument inflate attach the layout's views to parent
    // immediately.
    inflater.inflate(R.layout.layout_home_weekly_company_card, parent);
    // The search runs under parent, where the inflated children now live.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeWeeklyCompanyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any break skips the return and reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.cl_recruiting_Ad;
      ConstraintLayout clRecruitingAd = ViewBindings.findChildViewById(rootView, id);
      if (clRecruitingAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_company_num;
      TextView tvCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // vf_content_banner is checked last, so if it is absent the other eight views have already
      // been found and the message names only this id.
      id = R.id.vf_content_banner;
      ViewFlipper vfContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (vfContentBanner == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new LayoutHomeWeeklyCompanyCardBinding(rootView, clRecruitingAd, ivBg, ivIcon,
          ivRightArrow, tvCompanyNum, tvGo, tvSummary, vDivider, vfContentBanner);
    }
    // The failed id's resource name is used so the message reads as a layout id instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
