/*
 * Binds the activity_exchange_recruitment_type_layout layout to typed references for six of its
 * child views, with a ConstraintLayout as root. Both inflate overloads end in bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks the IDs up in a fixed order and
 * builds the object only when all six are found. The first absent ID ends the search and is named
 * in the thrown exception.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityExchangeRecruitmentTypeLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot hands back this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivRecruitmentStyle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvCanExchangeTo;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  private ActivityExchangeRecruitmentTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivRecruitmentStyle, @NonNull FrameLayout flBack,
      @NonNull TextView tvCanExchangeTo, @NonNull TextView tvChance, @NonNull TextView tvDesc,
      @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.acivRecruitmentStyle = acivRecruitmentStyle;
    this.flBack = flBack;
    this.tvCanExchangeTo = tvCanExchangeTo;
    this.tvChance = tvChance;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecruitmentTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecruitmentTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing attachToRoot false lets the inflater build layout params for
    // that parent without adding the view. The view is added below only on request.
    View root = inflater.inflate(R.layout.activity_exchange_recruitment_type_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecruitmentTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the ID that failed. For
    // example, if tv_chance is absent, the image, back and can-exchange-to lookups pass, id stays
    // R.id.tv_chance, and the message names that resource.
    missingId: {
      id = R.id.aciv_recruitment_style;
      AppCompatImageView acivRecruitmentStyle = ViewBindings.findChildViewById(rootView, id);
      if (acivRecruitmentStyle == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_can_exchange_to;
      TextView tvCanExchangeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCanExchangeTo == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityExchangeRecruitmentTypeLayoutBinding((ConstraintLayout) rootView,
          acivRecruitmentStyle, flBack, tvCanExchangeTo, tvChance, tvDesc, tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
