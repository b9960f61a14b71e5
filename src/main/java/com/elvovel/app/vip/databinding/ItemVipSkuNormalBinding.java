/*
 * Binds the item_vip_sku_normal layout: two text views, a plain background view, a CardView
 * background and one nested LayoutVipSkuNormalContentBinding. Inflation creates the root and hands
 * it to bind. bind looks up each child in a fixed order and returns an instance only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.elvovel.app.vip.databinding;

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

import com.elvovel.app.vip.R;

public final class ItemVipSkuNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vBgNormal;

  @NonNull
  public final CardView vBgSelected;

  @NonNull
  public final LayoutVipSkuNormalContentBinding vContent;

  private ItemVipSkuNormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDays,
      @NonNull TextView tvLabel, @NonNull View vBgNormal, @NonNull CardView vBgSelected,
      @NonNull LayoutVipSkuNormalContentBinding vContent) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvLabel = tvLabel;
    this.vBgNormal = vBgNormal;
    this.vBgSelected = vBgSelected;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSkuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSkuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_sku_normal, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSkuNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is tv_days, tv_label, v_bg_normal, v_bg_selected, v_content. If only
    // v_content is absent, the first four are found and id is R.id.v_content when the block
    // breaks.
    missingId: {
      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_bg_normal;
      View vBgNormal = ViewBindings.findChildViewById(rootView, id);
      if (vBgNormal == null) {
        break missingId;
      }

      id = R.id.v_bg_selected;
      // findChildViewById is generic, so a view with this id that is not a CardView makes this
      // assignment throw ClassCastException instead of reaching the null check.
      CardView vBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (vBgSelected == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }
      // A missing child inside the content container throws from this nested bind and names that
      // inner id.
      LayoutVipSkuNormalContentBinding binding_vContent = LayoutVipSkuNormalContentBinding.bind(vContent);

      // The root given to bind must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemVipSkuNormalBinding((ConstraintLayout) rootView, tvDays, tvLabel, vBgNormal,
          vBgSelected, binding_vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
