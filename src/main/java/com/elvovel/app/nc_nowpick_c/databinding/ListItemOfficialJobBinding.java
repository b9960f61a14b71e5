/*
 * Holds typed references to the views of the list_item_official_job row layout, the same set as
 * the V2 job row minus the ad label. The inflate overloads produce a detached or attached root and
 * hand it to bind. bind resolves the required children by id, in a fixed order, and yields a
 * binding in which every field is final and non-null. If any child is missing, it throws instead.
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

public final class ListItemOfficialJobBinding implements ViewBinding {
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
   * Filled from the cast root view rather than an id lookup, so it is the same instance as root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView industryNameAndPersonScales;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobSalary;

  /**
   * Reachable only through bind, which passes arguments only after all of them were found.
   */
  private ListItemOfficialJobBinding(@NonNull FrameLayout root,
      @NonNull NCRouterNetTagFlexView flexTagBase, @NonNull NCRouterNetTagFlexView flexTagP0,
      @NonNull NCRouterNetTagFlexView flexTagP1, @NonNull AppCompatImageView companyLogo,
      @NonNull ImageView titleBg, @NonNull ConstraintLayout companyInfoLayout,
      @NonNull FrameLayout rootContainer, @NonNull TextView industryNameAndPersonScales,
      @NonNull TextView companyName, @NonNull TextView jobName, @NonNull TextView jobSalary) {
    this.root = root;
    this.flexTagBase = flexTagBase;
    this.flexTagP0 = flexTagP0;
    this.flexTagP1 = flexTagP1;
    this.companyLogo = companyLogo;
    this.titleBg = titleBg;
    this.companyInfoLayout = companyInfoLayout;
    this.rootContainer = rootContainer;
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
  public static ListItemOfficialJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfficialJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the row root; the parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_item_official_job, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfficialJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Assigning id before each lookup lets the failure path after this block report exactly which
    // lookup broke out; no later lookups are attempted after a miss.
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

      // The root view itself, cast; a root of another type throws ClassCastException instead of
      // the missing-view error.
      FrameLayout rootContainer = (FrameLayout) rootView;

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

      // Only reached when all ten lookups returned views.
      return new ListItemOfficialJobBinding((FrameLayout) rootView, flexTagBase, flexTagP0,
          flexTagP1, companyLogo, titleBg, companyInfoLayout, rootContainer,
          industryNameAndPersonScales, companyName, jobName, jobSalary);
    }
    // Looks up the resource name of the id that failed. For example, a missing tv_job_item_salary
    // yields a message ending in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
