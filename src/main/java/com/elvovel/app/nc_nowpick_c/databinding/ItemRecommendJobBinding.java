/*
 * Holds direct references to the views of the item_recommend_job layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands the new root to
 * bind. bind resolves nine required children by id and builds the holder, and it can also be
 * called on a view inflated elsewhere. A missing child, or a root that is not a ConstraintLayout,
 * makes bind throw instead of returning a partly filled object, so every public field is non-null
 * once construction succeeds.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.nc_nowpick_c.R;

public final class ItemRecommendJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final FrameLayout flCb;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView ivDelivered;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final View viewCb;

  private ItemRecommendJobBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLogo,
      @NonNull FrameLayout flCb, @NonNull FlexboxLayout flex, @NonNull ImageView ivDelivered,
      @NonNull ImageView ivLogo, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvSalary, @NonNull View viewCb) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.flCb = flCb;
    this.flex = flex;
    this.ivDelivered = ivDelivered;
    this.ivLogo = ivLogo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSalary = tvSalary;
    this.viewCb = viewCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the view detached. Attaching happens in the next step, where a true flag with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_recommend_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendJobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break out of this labeled block therefore leaves id on the
    // first child not found, and the error path below names exactly that one.
    missingId: {
      id = R.id.cv_logo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.fl_cb;
      FrameLayout flCb = ViewBindings.findChildViewById(rootView, id);
      if (flCb == null) {
        break missingId;
      }

      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.iv_delivered;
      ImageView ivDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivered == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.view_cb;
      View viewCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCb == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemRecommendJobBinding((ConstraintLayout) rootView, cvLogo, flCb, flex,
          ivDelivered, ivLogo, tvInfo, tvName, tvSalary, viewCb);
    }
    // getResourceName turns the numeric id into its resource name, so for example a missing
    // tv_salary is reported by name, not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
