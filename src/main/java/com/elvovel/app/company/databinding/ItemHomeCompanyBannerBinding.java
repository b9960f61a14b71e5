/*
 * Binds item_home_company_banner, a ConstraintLayout item, to eight typed children: a CardView and
 * an ImageView for the logo, a main ImageFilterView, the adTitle, companyName, deliver and
 * timeRemain TextViews, and a bottomShadow View. Callers inflate through either overload or bind
 * an existing view. bind resolves every child by ID in declaration order and builds the holder, or
 * throws naming the first ID that is missing.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;

public final class ItemHomeCompanyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageFilterView mainImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deliver;

  @NonNull
  public final TextView timeRemain;

  /**
   * Bound as a plain View, so the lookup accepts any view type with ID view_bottom_shadow.
   */
  @NonNull
  public final View bottomShadow;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private ItemHomeCompanyBannerBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardLogo, @NonNull ImageView logo, @NonNull ImageFilterView mainImage,
      @NonNull TextView adTitle, @NonNull TextView companyName, @NonNull TextView deliver,
      @NonNull TextView timeRemain, @NonNull View bottomShadow) {
    this.root = root;
    this.cardLogo = cardLogo;
    this.logo = logo;
    this.mainImage = mainImage;
    this.adTitle = adTitle;
    this.companyName = companyName;
    this.deliver = deliver;
    this.timeRemain = timeRemain;
    this.bottomShadow = bottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCompanyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used for layout params only. Attaching, if
   * requested, is a separate addView call that needs a non-null parent.
   */
  @NonNull
  public static ItemHomeCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_company_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run cv_logo, iv_logo, iv_main, tv_ad_title, tv_company_name, tv_deliver,
    // tv_time_remain, then view_bottom_shadow. id is set before each one, so a miss such as
    // tv_deliver breaks out here with id equal to R.id.tv_deliver.
    missingId: {
      id = R.id.cv_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      // iv_logo is searched from rootView, not from cardLogo, so it is found wherever it sits
      // under the root.
      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageFilterView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      TextView timeRemain = ViewBindings.findChildViewById(rootView, id);
      if (timeRemain == null) {
        break missingId;
      }

      id = R.id.view_bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      // If the root is another type, the ConstraintLayout cast fails with ClassCastException
      // rather than the missing-view message.
      return new ItemHomeCompanyBannerBinding((ConstraintLayout) rootView, cardLogo, logo,
          mainImage, adTitle, companyName, deliver, timeRemain, bottomShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
