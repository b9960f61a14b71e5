/*
 * Binds the item_job_rec_company_board layout, a ConstraintLayout root holding an ImageView, a
 * LinearLayoutCompat, two text views and a ViewFlipper, to final fields. inflate builds the tree
 * and hands it to bind. bind looks each child up by id and constructs the binding only once all
 * five are found, so the fields are never null after construction.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class ItemJobRecCompanyBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llNumCompany;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvCompanyNumUnit;

  @NonNull
  public final ViewFlipper vfContentBanner;

  private ItemJobRecCompanyBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayoutCompat llNumCompany,
      @NonNull TextView tvCompanyNum, @NonNull TextView tvCompanyNumUnit,
      @NonNull ViewFlipper vfContentBanner) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llNumCompany = llNumCompany;
    this.tvCompanyNum = tvCompanyNum;
    this.tvCompanyNumUnit = tvCompanyNumUnit;
    this.vfContentBanner = vfContentBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobRecCompanyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobRecCompanyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout; parent, if given, only contributes layout params until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_job_rec_company_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobRecCompanyBoardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's value. Lookups
    // run in field order, so the first missing view is the one reported: if iv_title exists but
    // ll_num_company does not, the message names ll_num_company and later ids are never checked.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_num_company;
      LinearLayoutCompat llNumCompany = ViewBindings.findChildViewById(rootView, id);
      if (llNumCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_num;
      TextView tvCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tv_company_num_unit;
      TextView tvCompanyNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNumUnit == null) {
        break missingId;
      }

      id = R.id.vf_content_banner;
      ViewFlipper vfContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (vfContentBanner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemJobRecCompanyBoardBinding((ConstraintLayout) rootView, ivTitle, llNumCompany,
          tvCompanyNum, tvCompanyNumUnit, vfContentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
