/*
 * Gives typed access to the nine child views of R.layout.layout_user_completion_v2_common plus its
 * ConstraintLayout root. An instance comes from bind, called either directly on an already
 * inflated tree or through an inflate overload that loads the layout first. bind checks the
 * children one at a time and stops at the first missing one. A layout edit that drops an id
 * therefore surfaces as an exception at bind time, instead of as an absent view later.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutUserCompletionV2CommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final TailFrameLayout tflTail;

  @NonNull
  public final NCTextView tvDetail;

  @NonNull
  public final NCTextView tvNextStep;

  @NonNull
  public final NCTextView tvSelectedNum;

  @NonNull
  public final NCTextView tvTitle;

  @NonNull
  public final View viewNextStepShadow;

  private LayoutUserCompletionV2CommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llProgressBar, @NonNull TailFrameLayout tflTail,
      @NonNull NCTextView tvDetail, @NonNull NCTextView tvNextStep,
      @NonNull NCTextView tvSelectedNum, @NonNull NCTextView tvTitle,
      @NonNull View viewNextStepShadow) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivClose = ivClose;
    this.llProgressBar = llProgressBar;
    this.tflTail = tflTail;
    this.tvDetail = tvDetail;
    this.tvNextStep = tvNextStep;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTitle = tvTitle;
    this.viewNextStepShadow = viewNextStepShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCompletionV2CommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCompletionV2CommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_user_completion_v2_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCompletionV2CommonBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, for use in the error message if a break occurs.
    int id;
    // Any null lookup breaks out of this block; the return inside it is reached only when all nine
    // views exist.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.tfl_tail;
      // The lookup returns whatever view carries this id, so a view of another class there fails
      // with ClassCastException on this assignment.
      TailFrameLayout tflTail = ViewBindings.findChildViewById(rootView, id);
      if (tflTail == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      NCTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      NCTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      NCTextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_next_step_shadow;
      View viewNextStepShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewNextStepShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutUserCompletionV2CommonBinding((ConstraintLayout) rootView, clLayout, ivClose,
          llProgressBar, tflTail, tvDetail, tvNextStep, tvSelectedNum, tvTitle,
          viewNextStepShadow);
    }
    // If tv_next_step is absent, the lookups from cl_layout through tv_detail succeed and the
    // break leaves id at R.id.tv_next_step. The message then reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
