/*
 * Builds a typed holder for the layout_company_weekly_recommend_divider layout: a ConstraintLayout
 * root holding two ImageViews and one TextView. Inflate creates the tree and calls bind. Bind
 * looks up the three children in order and returns them in final fields with the root, or throws
 * naming the first id it cannot find.
 */
package com.elvovel.app.company.databinding;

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

import com.elvovel.app.company.R;

public final class LayoutCompanyWeeklyRecommendDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Filled from the view with id R.id.tv.
   */
  @NonNull
  public final TextView text;

  private LayoutCompanyWeeklyRecommendDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tv) {
    this.rootLayout = rootView;
    this.leftIcon = ivLeft;
    this.rightIcon = ivRight;
    this.text = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCompanyWeeklyRecommendDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyWeeklyRecommendDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from the parent but is added only when attachToParent is
    // true, so bind sees one tree in both cases.
    View root = inflater.inflate(R.layout.layout_company_weekly_recommend_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyWeeklyRecommendDividerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Lookups run in the order iv_left, iv_right, tv. id is written before each one, so a break
    // carries the missing view's id. For example, if iv_right is absent, tv is never searched and
    // the message names iv_right.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutCompanyWeeklyRecommendDividerBinding((ConstraintLayout) rootView, ivLeft,
          ivRight, tv);
    }
    // Converts the numeric id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
