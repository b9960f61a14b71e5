/*
 * Binds the polyv_controller_media_center_bit layout. The RelativeLayout root is exposed twice, as
 * rootView and rlCenterBit, alongside an ImageView and four TextViews. inflate produces the root
 * and passes it to bind. bind looks up the five children in order, stops at the first absent one
 * with a NullPointerException naming its ID, and otherwise hands all views to the private
 * constructor.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvControllerMediaCenterBitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBit;

  @NonNull
  public final RelativeLayout rlCenterBit;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvFlu;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSc;

  private PolyvControllerMediaCenterBitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseBit, @NonNull RelativeLayout rlCenterBit, @NonNull TextView tvAuto,
      @NonNull TextView tvFlu, @NonNull TextView tvHd, @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.ivCloseBit = ivCloseBit;
    this.rlCenterBit = rlCenterBit;
    this.tvAuto = tvAuto;
    this.tvFlu = tvFlu;
    this.tvHd = tvHd;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is this layout's RelativeLayout. It is attached to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_bit;
      ImageView ivCloseBit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBit == null) {
        break missingId;
      }

      // rlCenterBit is the root cast directly, not a lookup. id keeps R.id.iv_close_bit here, but
      // the code reaches this line only after that view was found.
      RelativeLayout rlCenterBit = (RelativeLayout) rootView;

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_flu;
      TextView tvFlu = ViewBindings.findChildViewById(rootView, id);
      if (tvFlu == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      // rootView and rlCenterBit receive the same object, so both fields point at one
      // RelativeLayout.
      return new PolyvControllerMediaCenterBitBinding((RelativeLayout) rootView, ivCloseBit,
          rlCenterBit, tvAuto, tvFlu, tvHd, tvSc);
    }
    // For example, if tv_flu is missing, the search stops before tv_hd and tv_sc. The message then
    // names tv_flu even if the later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
