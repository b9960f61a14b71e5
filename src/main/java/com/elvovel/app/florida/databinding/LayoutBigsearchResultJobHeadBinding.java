/*
 * Binds the layout_bigsearch_result_job_head resource, a ConstraintLayout root, to three
 * ImageViews and three TextViews held in final fields. Both inflate overloads hand the new tree to
 * bind. bind looks up the six children in a fixed order and builds the instance through the
 * private constructor. The first lookup that returns null stops the process with a
 * NullPointerException carrying that view's resource name.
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

public final class LayoutBigsearchResultJobHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvType;

  private LayoutBigsearchResultJobHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCity, @NonNull ImageView ivFilter, @NonNull ImageView ivType,
      @NonNull TextView tvCity, @NonNull TextView tvFilter, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.ivFilter = ivFilter;
    this.ivType = ivType;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchResultJobHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root stays detached and addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchResultJobHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params, and attaching is done by
    // hand with addView. That requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bigsearch_result_job_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchResultJobHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if iv_city and iv_filter are
    // found but iv_type is not, the search stops there, the three TextView lookups never run, and
    // the message names iv_type.
    missingId: {
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout. It runs
      // only after all six children were found.
      return new LayoutBigsearchResultJobHeadBinding((ConstraintLayout) rootView, ivCity, ivFilter,
          ivType, tvCity, tvFilter, tvType);
    }
    // getResourceName yields package:type/entry, so the message ends in a form such as
    // com.elvovel.app.florida:id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
