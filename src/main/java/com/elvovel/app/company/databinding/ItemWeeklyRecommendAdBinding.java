/*
 * Builds a typed holder for the item_weekly_recommend_ad layout. Inflate creates the tree and
 * passes it to bind. Bind finds six required children, one ImageFilterView, one ImageView and four
 * TextViews, and stores them with the root in final fields. If any of them is absent, bind throws
 * with the readable name of the first missing id instead of returning a partly filled holder.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;

public final class ItemWeeklyRecommendAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the view with id R.id.iv, typed as ImageFilterView.
   */
  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final ImageView iconCount;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deliverText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  private ItemWeeklyRecommendAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView iv, @NonNull ImageView ivIconCount, @NonNull TextView tvCount,
      @NonNull TextView tvDeliver, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootLayout = rootView;
    this.icon = iv;
    this.iconCount = ivIconCount;
    this.countText = tvCount;
    this.deliverText = tvDeliver;
    this.infoText = tvInfo;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWeeklyRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the view is attached only when
    // attachToParent is true. Bind therefore always works on the same tree.
    View root = inflater.inflate(R.layout.item_weekly_recommend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecommendAdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Six lookups run in the order iv, iv_icon_count, tv_count, tv_deliver, tv_info, tv_name. id
    // is set before each search, so a break leaves id pointing at the first missing view and later
    // ones are not searched. For example, a missing tv_deliver means tv_info and tv_name are never
    // looked up.
    missingId: {
      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon_count;
      ImageView ivIconCount = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemWeeklyRecommendAdBinding((ConstraintLayout) rootView, iv, ivIconCount,
          tvCount, tvDeliver, tvInfo, tvName);
    }
    // The id is turned into its package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
