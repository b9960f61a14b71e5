/*
 * Binds a filter button laid out in a LinearLayout holding an icon and a label. inflate always
 * inflates without attaching, optionally adds the result to parent, and passes it to bind. bind
 * resolves ivSift, then takes the root as llFilter, then resolves tv_sift, so getRoot and llFilter
 * return the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCompanyFilterBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSift;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvSift;

  private LayoutCompanyFilterBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSift,
      @NonNull LinearLayout llFilter, @NonNull TextView tvSift) {
    this.rootView = rootView;
    this.ivSift = ivSift;
    this.llFilter = llFilter;
    this.tvSift = tvSift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; parent is still passed so the
    // inflater can build layout params.
    View root = inflater.inflate(R.layout.layout_company_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyFilterBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both ivSift and tv_sift reports ivSift.
      id = R.id.ivSift;
      ImageView ivSift = ViewBindings.findChildViewById(rootView, id);
      if (ivSift == null) {
        break missingId;
      }

      // The root layout itself is the filter container.
      LinearLayout llFilter = (LinearLayout) rootView;

      id = R.id.tv_sift;
      TextView tvSift = ViewBindings.findChildViewById(rootView, id);
      if (tvSift == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts throw ClassCastException if the root is
      // not a LinearLayout, and the first one runs only after ivSift has been found.
      return new LayoutCompanyFilterBtnBinding((LinearLayout) rootView, ivSift, llFilter, tvSift);
    }
    // id still holds the lookup that failed when control breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
