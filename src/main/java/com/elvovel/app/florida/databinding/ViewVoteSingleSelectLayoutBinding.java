package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of view_vote_single_select_layout that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ViewVoteSingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final FrameLayout flOptionNegative;

  @NonNull
  public final FrameLayout flOptionPositive;

  @NonNull
  public final TextView tvOptionNegative;

  @NonNull
  public final TextView tvOptionOrPercentNegative;

  @NonNull
  public final TextView tvOptionOrPercentPositive;

  @NonNull
  public final TextView tvOptionPositive;

  @NonNull
  public final TextView tvSelectCountNegative;

  @NonNull
  public final TextView tvSelectCountPositive;

  private ViewVoteSingleSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOptions, @NonNull FrameLayout flOptionNegative, @NonNull FrameLayout flOptionPositive, @NonNull TextView tvOptionNegative, @NonNull TextView tvOptionOrPercentNegative, @NonNull TextView tvOptionOrPercentPositive, @NonNull TextView tvOptionPositive, @NonNull TextView tvSelectCountNegative, @NonNull TextView tvSelectCountPositive) {
    this.rootView = rootView;
    this.clOptions = clOptions;
    this.flOptionNegative = flOptionNegative;
    this.flOptionPositive = flOptionPositive;
    this.tvOptionNegative = tvOptionNegative;
    this.tvOptionOrPercentNegative = tvOptionOrPercentNegative;
    this.tvOptionOrPercentPositive = tvOptionOrPercentPositive;
    this.tvOptionPositive = tvOptionPositive;
    this.tvSelectCountNegative = tvSelectCountNegative;
    this.tvSelectCountPositive = tvSelectCountPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's LinearLayout; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_vote_single_select_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteSingleSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine views are looked up in the order listed. The first one missing ends the search and is
    // the only one named in the exception.
    missingId: {
      id = R.id.cl_options;
      // Lookups search the whole tree under rootView, not only its direct children, so views
      // nested inside cl_options are reached by the same call.
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.fl_option_negative;
      FrameLayout flOptionNegative = ViewBindings.findChildViewById(rootView, id);
      if (flOptionNegative == null) {
        break missingId;
      }

      id = R.id.fl_option_positive;
      FrameLayout flOptionPositive = ViewBindings.findChildViewById(rootView, id);
      if (flOptionPositive == null) {
        break missingId;
      }

      id = R.id.tv_option_negative;
      TextView tvOptionNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionNegative == null) {
        break missingId;
      }

      id = R.id.tv_option_or_percent_negative;
      TextView tvOptionOrPercentNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOrPercentNegative == null) {
        break missingId;
      }

      id = R.id.tv_option_or_percent_positive;
      TextView tvOptionOrPercentPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOrPercentPositive == null) {
        break missingId;
      }

      id = R.id.tv_option_positive;
      TextView tvOptionPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPositive == null) {
        break missingId;
      }

      id = R.id.tv_select_count_negative;
      TextView tvSelectCountNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountNegative == null) {
        break missingId;
      }

      id = R.id.tv_select_count_positive;
      TextView tvSelectCountPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountPositive == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of this layout; a different root type fails
      // this cast even when every child was found.
      return new ViewVoteSingleSelectLayoutBinding((LinearLayout) rootView, clOptions, flOptionNegative, flOptionPositive, tvOptionNegative, tvOptionOrPercentNegative, tvOptionOrPercentPositive, tvOptionPositive, tvSelectCountNegative, tvSelectCountPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
