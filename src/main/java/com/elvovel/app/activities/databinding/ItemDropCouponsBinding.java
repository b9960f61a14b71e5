/*
 * Binds the item_drop_coupons layout, whose ConstraintLayout root holds an expand icon, six
 * TextViews for the coupon's title, description, deadline and discount fields, and a
 * DashedLineView divider. inflate builds the tree, and bind resolves the eight children one by one
 * in a fixed order. The first child not found stops the search and is reported by resource name in
 * a NullPointerException. Only a complete set reaches the private constructor, so every public
 * field is non-null.
 */
package com.elvovel.app.activities.databinding;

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

import com.elvovel.app.activities.R;
import com.elvovel.app.nowcoderuilibrary.widgets.DashedLineView;

/**
 * Coupons 列表项 ViewBinding
 */
public final class ItemDropCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView discountDescText;

  @NonNull
  public final TextView discountNumberText;

  @NonNull
  public final TextView discountTypeText;

  @NonNull
  public final DashedLineView divider;

  /**
   * Parameter order must match the argument order in bind; six of the eight are TextViews, so
   * swapping two of them compiles but wires the wrong text slots.
   */
  private ItemDropCouponsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView expandIcon, @NonNull TextView deadlineText, @NonNull TextView descText,
      @NonNull TextView titleText, @NonNull TextView discountDescText,
      @NonNull TextView discountNumberText, @NonNull TextView discountTypeText,
      @NonNull DashedLineView divider) {
    this.rootLayout = rootLayout;
    this.expandIcon = expandIcon;
    this.deadlineText = deadlineText;
    this.descText = descText;
    this.titleText = titleText;
    this.discountDescText = discountDescText;
    this.discountNumberText = discountNumberText;
    this.discountTypeText = discountTypeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDropCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_drop_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing view is reported
      // per call. For example, with tv_coupon_desc and view_divider both absent, id is left at
      // R.id.tv_coupon_desc and the message names that view.
      id = R.id.iv_desc_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_deadline;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView discountDescText = ViewBindings.findChildViewById(rootView, id);
      if (discountDescText == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      TextView discountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (discountNumberText == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView discountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DashedLineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemDropCouponsBinding((ConstraintLayout) rootView, expandIcon, deadlineText,
          descText, titleText, discountDescText, discountNumberText, discountTypeText, divider);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
