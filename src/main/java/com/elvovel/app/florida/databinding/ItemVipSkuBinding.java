/*
 * Binds the item_vip_sku layout: a ConstraintLayout root with five text views and two background
 * views, one plain and one a CardView. Callers inflate or bind, and bind resolves the seven
 * children in a fixed order, failing on the first id that has no view beneath the root. Every
 * field is set once in the private constructor and never changed, so a binding always refers to
 * the views of one inflated item.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemVipSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final View vBgNormal;

  /**
   * Typed as CardView while vBgNormal is any View; the lookups in bind cast to these declared
   * types.
   */
  @NonNull
  public final CardView vBgSelected;

  private ItemVipSkuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDays,
      @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull View vBgNormal, @NonNull CardView vBgSelected) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.vBgNormal = vBgNormal;
    this.vBgSelected = vBgSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached here, so it is added by hand below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSkuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its resource name.
    int id;
    missingId: {
      id = R.id.tv_days;
      // The generic lookup takes its type from the variable, so a view with this id that is not a
      // TextView throws ClassCastException instead of reaching the missing-id error.
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.v_bg_normal;
      View vBgNormal = ViewBindings.findChildViewById(rootView, id);
      if (vBgNormal == null) {
        break missingId;
      }

      id = R.id.v_bg_selected;
      // Last lookup; if only v_bg_selected is missing, id still holds its value when the break
      // reaches the message below.
      CardView vBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (vBgSelected == null) {
        break missingId;
      }

      return new ItemVipSkuBinding((ConstraintLayout) rootView, tvDays, tvDesc, tvLabel, tvPrice,
          tvPriceUnit, vBgNormal, vBgSelected);
    }
    // Converts the id left by the failing step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
