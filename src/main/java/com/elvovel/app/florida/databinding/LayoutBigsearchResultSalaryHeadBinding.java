/*
 * Binds the layout_bigsearch_result_salary_head tree, a LinearLayout root with nine children: two
 * ImageViews, three LinearLayouts and four TextViews. inflate creates the tree from that layout
 * and hands it to bind, and bind can also be called on an existing tree. bind looks up every child
 * by ID in a fixed order. It calls the private constructor only after all nine are found, so each
 * public field is non-null and set once.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutBigsearchResultSalaryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivEdu;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEdu;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortNew;

  /**
   * Private, so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private LayoutBigsearchResultSalaryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCityArrow, @NonNull ImageView ivEdu, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llEdu, @NonNull LinearLayout llSort, @NonNull TextView tvCity,
      @NonNull TextView tvEdu, @NonNull TextView tvSortDefault, @NonNull TextView tvSortNew) {
    this.rootView = rootView;
    this.ivCityArrow = ivCityArrow;
    this.ivEdu = ivEdu;
    this.llCity = llCity;
    this.llEdu = llEdu;
    this.llSort = llSort;
    this.tvCity = tvCity;
    this.tvEdu = tvEdu;
    this.tvSortDefault = tvSortDefault;
    this.tvSortNew = tvSortNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchResultSalaryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchResultSalaryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bigsearch_result_salary_head, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws a NullPointerException here, because the
      // inflater call above always passes false for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchResultSalaryHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_city_arrow;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. In that case this first lookup already fails and the
      // error names iv_city_arrow.
      ImageView ivCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.iv_edu;
      ImageView ivEdu = ViewBindings.findChildViewById(rootView, id);
      if (ivEdu == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_edu;
      LinearLayout llEdu = ViewBindings.findChildViewById(rootView, id);
      if (llEdu == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      TextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      TextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.tv_sort_new;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is a ViewGroup of some kind other than LinearLayout.
      return new LayoutBigsearchResultSalaryHeadBinding((LinearLayout) rootView, ivCityArrow, ivEdu,
          llCity, llEdu, llSort, tvCity, tvEdu, tvSortDefault, tvSortNew);
    }
    // id still holds the ID that failed, and getResourceName turns it into package:type/entry
    // form. So a missing tv_edu gives a message ending in :id/tv_edu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
