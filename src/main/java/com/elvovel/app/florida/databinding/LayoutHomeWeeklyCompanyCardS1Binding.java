/*
 * Gives typed access to five views of the S1 weekly company card layout: a container, three images
 * and a title. inflate adds the layout into a parent that must be non-null, and that parent
 * becomes the binding's root. bind resolves the five ids in a fixed order and throws, naming the
 * first id that is absent, before any binding is created.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomeWeeklyCompanyCardS1Binding implements ViewBinding {
  /**
   * This holds the view passed to bind; after inflate it is the caller's parent, so it is typed as
   * View.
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
  public final TextView tvTitle;

  private LayoutHomeWeeklyCompanyCardS1Binding(@NonNull View rootView,
      @NonNull ConstraintLayout clRecruitingAd, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRecruitingAd = clRecruitingAd;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWeeklyCompanyCardS1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull does not prevent a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent
    // directly.
    inflater.inflate(R.layout.layout_home_weekly_company_card_s1, parent);
    // The lookups run under parent, because that is where the inflated children were placed.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeWeeklyCompanyCardS1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break here leaves id holding the missing view's id. For example, if iv_icon is absent,
    // cl_recruiting_Ad and iv_bg have been found, id equals R.id.iv_icon, and iv_right_arrow and
    // tv_title are never searched.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only after all five lookups succeeded.
      return new LayoutHomeWeeklyCompanyCardS1Binding(rootView, clRecruitingAd, ivBg, ivIcon,
          ivRightArrow, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
