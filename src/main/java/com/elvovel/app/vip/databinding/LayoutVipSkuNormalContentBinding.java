/*
 * Binds the layout_vip_sku_normal_content layout, whose LinearLayout root holds four text views:
 * description, name, price and price unit. It can be inflated on its own. Both item bindings also
 * call bind on the container they find under their content ids. bind looks up each text view in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.elvovel.app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.vip.R;

public final class LayoutVipSkuNormalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private LayoutVipSkuNormalContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipSkuNormalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipSkuNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the returned view is the layout root. A non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_vip_sku_normal_content, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipSkuNormalContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The checks run in the order tv_desc, tv_name, tv_price, tv_price_unit. If tv_desc and
    // tv_name exist but tv_price does not, id is R.id.tv_price at the break.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // When called from an item binding, the container found by its content id must itself be
      // this LinearLayout root, or the cast throws ClassCastException.
      return new LayoutVipSkuNormalContentBinding((LinearLayout) rootView, tvDesc, tvName, tvPrice,
          tvPriceUnit);
    }
    // When this bind is nested, the exception propagates out of the item binding's bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
