/*
 * Binds layout_job_header_nowpick. inflate creates the layout, optionally attaches it, and hands
 * the root to bind. bind looks up ten children by id, takes the root itself as jobHeaderLayout,
 * and builds the holder. The five numbered ImageViews are separate fields rather than a
 * collection, so code that fills them must address each one by name. Any missing child aborts with
 * a NullPointerException naming its id, so a constructed instance never holds a null field.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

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

import com.elvovel.app.nc_nowpick_c.R;

public final class LayoutJobHeaderNowpickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideJobInvite;

  @NonNull
  public final ImageView ivHrHeader1;

  @NonNull
  public final ImageView ivHrHeader2;

  @NonNull
  public final ImageView ivHrHeader3;

  @NonNull
  public final ImageView ivHrHeader4;

  @NonNull
  public final ImageView ivHrHeader5;

  /** The root layout itself. */
  @NonNull
  public final ConstraintLayout jobHeaderLayout;

  @NonNull
  public final ImageView jobHeaderNowpickClose;

  @NonNull
  public final View jumpToChanceDetails;

  @NonNull
  public final TextView newChanceIsComing;

  @NonNull
  public final TextView targetedByHr;

  private LayoutJobHeaderNowpickBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideJobInvite, @NonNull ImageView ivHrHeader1,
      @NonNull ImageView ivHrHeader2, @NonNull ImageView ivHrHeader3,
      @NonNull ImageView ivHrHeader4, @NonNull ImageView ivHrHeader5,
      @NonNull ConstraintLayout jobHeaderLayout, @NonNull ImageView jobHeaderNowpickClose,
      @NonNull View jumpToChanceDetails, @NonNull TextView newChanceIsComing,
      @NonNull TextView targetedByHr) {
    this.rootView = rootView;
    this.divideJobInvite = divideJobInvite;
    this.ivHrHeader1 = ivHrHeader1;
    this.ivHrHeader2 = ivHrHeader2;
    this.ivHrHeader3 = ivHrHeader3;
    this.ivHrHeader4 = ivHrHeader4;
    this.ivHrHeader5 = ivHrHeader5;
    this.jobHeaderLayout = jobHeaderLayout;
    this.jobHeaderNowpickClose = jobHeaderNowpickClose;
    this.jumpToChanceDetails = jumpToChanceDetails;
    this.newChanceIsComing = newChanceIsComing;
    this.targetedByHr = targetedByHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobHeaderNowpickBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, leaving the view detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobHeaderNowpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. addView runs afterward and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.layout_job_header_nowpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobHeaderNowpickBinding bind(@NonNull View rootView) {
    int id;
    // id holds each searched id before its lookup, so a break carries the first missing one to the
    // error message.
    missingId: {
      id = R.id.divide_job_invite;
      View divideJobInvite = ViewBindings.findChildViewById(rootView, id);
      if (divideJobInvite == null) {
        break missingId;
      }

      id = R.id.iv_hr_header_1;
      ImageView ivHrHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHrHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_hr_header_2;
      ImageView ivHrHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHrHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_hr_header_3;
      ImageView ivHrHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHrHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_hr_header_4;
      ImageView ivHrHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHrHeader4 == null) {
        break missingId;
      }

      id = R.id.iv_hr_header_5;
      ImageView ivHrHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (ivHrHeader5 == null) {
        break missingId;
      }

      // The root is taken from the argument itself rather than looked up. This cast runs before
      // the last four lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // even if those children are also absent.
      ConstraintLayout jobHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.job_header_nowpick_close;
      ImageView jobHeaderNowpickClose = ViewBindings.findChildViewById(rootView, id);
      if (jobHeaderNowpickClose == null) {
        break missingId;
      }

      id = R.id.jump_to_chance_details;
      View jumpToChanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (jumpToChanceDetails == null) {
        break missingId;
      }

      id = R.id.new_chance_is_coming;
      TextView newChanceIsComing = ViewBindings.findChildViewById(rootView, id);
      if (newChanceIsComing == null) {
        break missingId;
      }

      id = R.id.targeted_by_hr;
      TextView targetedByHr = ViewBindings.findChildViewById(rootView, id);
      if (targetedByHr == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as jobHeaderLayout, both after the
      // same cast.
      return new LayoutJobHeaderNowpickBinding((ConstraintLayout) rootView, divideJobInvite,
          ivHrHeader1, ivHrHeader2, ivHrHeader3, ivHrHeader4, ivHrHeader5, jobHeaderLayout,
          jobHeaderNowpickClose, jumpToChanceDetails, newChanceIsComing, targetedByHr);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
