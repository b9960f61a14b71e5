/*
 * Binds the item_job_search_empty_expand_tip_layout layout, a ConstraintLayout root with an
 * AppCompatImageView and a TextView, to the fields ivEmptyTip and nctvEmptyTip. inflate builds the
 * tree and passes it to bind. bind finds both children by id before calling the private
 * constructor, so a binding exists only when both views are present.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class ItemJobSearchEmptyExpandTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyTip;

  @NonNull
  public final TextView nctvEmptyTip;

  private ItemJobSearchEmptyExpandTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyTip, @NonNull TextView nctvEmptyTip) {
    this.rootView = rootView;
    this.ivEmptyTip = ivEmptyTip;
    this.nctvEmptyTip = nctvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSearchEmptyExpandTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no container layout params to the root; the caller
    // supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSearchEmptyExpandTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_search_empty_expand_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSearchEmptyExpandTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If ivEmptyTip is absent, the break fires before nctvEmptyTip is looked up, so the error
      // names ivEmptyTip even when both views are missing.
      id = R.id.ivEmptyTip;
      AppCompatImageView ivEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTip == null) {
        break missingId;
      }

      id = R.id.nctvEmptyTip;
      TextView nctvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (nctvEmptyTip == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to be of that type; bind on any other
      // root throws ClassCastException after both lookups succeed.
      return new ItemJobSearchEmptyExpandTipLayoutBinding((ConstraintLayout) rootView, ivEmptyTip,
          nctvEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
