/*
 * Binds the views of the item_vip_sku_multi layout to typed fields: two text views, two background
 * views, a divider and two nested LayoutVipSkuNormalContentBinding instances. Both inflate paths
 * create the root view and pass it to bind. bind finds each child by id, wraps the two content
 * containers with LayoutVipSkuNormalContentBinding.bind, and then builds the instance through the
 * private constructor. Because bind is the only caller of that constructor, every field of a
 * returned binding refers to a view that was found. A missing child ends the process with a
 * NullPointerException that names the resource.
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

public final class ItemVipSkuMultiBinding implements ViewBinding {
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
  public final LayoutVipSkuNormalContentBinding vContent1;

  @NonNull
  public final LayoutVipSkuNormalContentBinding vContent2;

  @NonNull
  public final View vDivider;

  private ItemVipSkuMultiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDays,
      @NonNull TextView tvLabel, @NonNull View vBgNormal, @NonNull CardView vBgSelected,
      @NonNull LayoutVipSkuNormalContentBinding vContent1,
      @NonNull LayoutVipSkuNormalContentBinding vContent2, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvLabel = tvLabel;
    this.vBgNormal = vBgNormal;
    this.vBgSelected = vBgSelected;
    this.vContent1 = vContent1;
    this.vContent2 = vContent2;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSkuMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without parent layout parameters and is not
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSkuMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout parameters. Attaching is always
    // passed as false so that inflate returns the layout root rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_vip_sku_multi, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSkuMultiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id keeps the last id tried, so after a break it names the view that was absent. For example,
    // if tv_days and tv_label are found but v_bg_normal is not, id equals R.id.v_bg_normal when
    // the block exits.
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
      CardView vBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (vBgSelected == null) {
        break missingId;
      }

      id = R.id.v_content_1;
      View vContent1 = ViewBindings.findChildViewById(rootView, id);
      if (vContent1 == null) {
        break missingId;
      }
      // The nested bind checks the content's own four children and throws its own exception for a
      // missing one. That happens before v_content_2 and v_divider are looked up.
      LayoutVipSkuNormalContentBinding binding_vContent1 = LayoutVipSkuNormalContentBinding.bind(vContent1);

      id = R.id.v_content_2;
      View vContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vContent2 == null) {
        break missingId;
      }
      LayoutVipSkuNormalContentBinding binding_vContent2 = LayoutVipSkuNormalContentBinding.bind(vContent2);

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemVipSkuMultiBinding((ConstraintLayout) rootView, tvDays, tvLabel, vBgNormal,
          vBgSelected, binding_vContent1, binding_vContent2, vDivider);
    }
    // This is reached only through a break. getResourceName returns the id in package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
