/*
 * Binds the item_bigsearch_company_recommend layout: a logo, a title label with an image, a detail
 * label and a TailFlexboxLayout2 container. The ConstraintLayout root doubles as bsTagSpecial, so
 * that field and getRoot return the same view. inflate creates the layout and passes the root to
 * bind. bind looks up the other five views by id and throws naming the first absent one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.customview.TailFlexboxLayout2;

public final class ItemBigsearchCompanyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view; bind assigns it from the root cast, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout bsTagSpecial;

  @NonNull
  public final TailFlexboxLayout2 flexBoxRelated;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemBigsearchCompanyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bsTagSpecial, @NonNull TailFlexboxLayout2 flexBoxRelated,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivTitle, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bsTagSpecial = bsTagSpecial;
    this.flexBoxRelated = flexBoxRelated;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivTitle = ivTitle;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigsearchCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, as bind requires.
    // addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bigsearch_company_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchCompanyRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root is cast before any id is assigned because it needs no lookup and cannot be
      // missing. A root of another type throws ClassCastException here instead of the missing-view
      // exception. id is first set by the next lookup, which comes before every break.
      ConstraintLayout bsTagSpecial = (ConstraintLayout) rootView;

      id = R.id.flex_box_related;
      TailFlexboxLayout2 flexBoxRelated = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxRelated == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBigsearchCompanyRecommendBinding((ConstraintLayout) rootView, bsTagSpecial,
          flexBoxRelated, ivCompanyLogo, ivTitle, tvDetail, tvTitle);
    }
    // If only tv_detail is missing, id is R.id.tv_detail here and the message ends with a name of
    // the form package:id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
