/*
 * Holds typed references to the views of the list_item_job_v2 row layout, so a job list row can be
 * filled without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or calls bind directly on a view it already
 * inflated. bind resolves each required child by id and either returns a fully populated binding
 * or throws, naming the first missing id. Once built, every field is final and non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.nc_nowpick_c.R;

public final class ListItemJobV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final NCRouterNetTagFlexView flexTagBase;

  @NonNull
  public final NCRouterNetTagFlexView flexTagP0;

  @NonNull
  public final NCRouterNetTagFlexView flexTagP1;

  @NonNull
  public final AppCompatImageView companyLogo;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final ConstraintLayout companyInfoLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Bound from the id tv_ad_lable; this view exists in this row binding and not in the official
   * job binding.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView industryNameAndPersonScales;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobSalary;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ListItemJobV2Binding(@NonNull FrameLayout root,
      @NonNull NCRouterNetTagFlexView flexTagBase, @NonNull NCRouterNetTagFlexView flexTagP0,
      @NonNull NCRouterNetTagFlexView flexTagP1, @NonNull AppCompatImageView companyLogo,
      @NonNull ImageView titleBg, @NonNull ConstraintLayout companyInfoLayout,
      @NonNull FrameLayout rootContainer, @NonNull TextView adLabel,
      @NonNull TextView industryNameAndPersonScales, @NonNull TextView companyName,
      @NonNull TextView jobName, @NonNull TextView jobSalary) {
    this.root = root;
    this.flexTagBase = flexTagBase;
    this.flexTagP0 = flexTagP0;
    this.flexTagP1 = flexTagP1;
    this.companyLogo = companyLogo;
    this.titleBg = titleBg;
    this.companyInfoLayout = companyInfoLayout;
    this.rootContainer = rootContainer;
    this.adLabel = adLabel;
    this.industryNameAndPersonScales = industryNameAndPersonScales;
    this.companyName = companyName;
    this.jobName = jobName;
    this.jobSalary = jobSalary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemJobV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build matching LayoutParams;
    // attaching separately below means inflate returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_job_v2, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the code after this labeled block while id still holds the id
    // that failed, which is why id is set before every lookup. Lookups run in a fixed order and
    // stop at the first missing view, so only that view is reported.
    missingId: {
      id = R.id.flex_tag_base;
      NCRouterNetTagFlexView flexTagBase = ViewBindings.findChildViewById(rootView, id);
      if (flexTagBase == null) {
        break missingId;
      }

      id = R.id.flex_tag_p0;
      NCRouterNetTagFlexView flexTagP0 = ViewBindings.findChildViewById(rootView, id);
      if (flexTagP0 == null) {
        break missingId;
      }

      id = R.id.flex_tag_p1;
      NCRouterNetTagFlexView flexTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (flexTagP1 == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      AppCompatImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      ConstraintLayout companyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLayout == null) {
        break missingId;
      }

      // The root itself, cast instead of searched for; a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_ad_lable;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.tv_industry_name_and_person_scales;
      TextView industryNameAndPersonScales = ViewBindings.findChildViewById(rootView, id);
      if (industryNameAndPersonScales == null) {
        break missingId;
      }

      id = R.id.tv_job_item_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_job_item_name;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.tv_job_item_salary;
      TextView jobSalary = ViewBindings.findChildViewById(rootView, id);
      if (jobSalary == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView goes in twice, as root and as
      // rootContainer.
      return new ListItemJobV2Binding((FrameLayout) rootView, flexTagBase, flexTagP0, flexTagP1,
          companyLogo, titleBg, companyInfoLayout, rootContainer, adLabel,
          industryNameAndPersonScales, companyName, jobName, jobSalary);
    }
    // Turns the numeric id into its resource name for the message. For example, if flex_tag_p0 was
    // absent, id still equals R.id.flex_tag_p0 and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
