/*
 * Holds typed references to the views of the list_item_job_new layout, whose ConstraintLayout root
 * carries an image view, several text views, two LinearLayoutCompat containers and two custom tag
 * widgets. inflate creates the root, adds it to parent only when attachToParent is set and passes
 * it to bind. bind resolves twelve child views by id in a fixed order and takes the root itself as
 * contentLayout. It throws with the resource name of the first id it cannot find.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.widget.JobDescTagTextView;
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout;

public final class ListItemJobNewBinding implements ViewBinding {
  /**
   * The same object as contentLayout, because bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  @NonNull
  public final TextView jobItemJobTag;

  @NonNull
  public final TextView jobItemNameTv;

  @NonNull
  public final TextView jobItemSalaryTv;

  /**
   * A JobDescTagTextView from this module's widget package; the view with id job_item_tag_tv must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JobDescTagTextView jobItemTagTv;

  @NonNull
  public final TextView jobItemTopTag;

  @NonNull
  public final LinearLayoutCompat llCompanyInfo;

  @NonNull
  public final LinearLayoutCompat llJobTitle;

  /**
   * Typed as OneLineTagLayout, so the view with id oltl_job_item must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final OneLineTagLayout oltlJobItem;

  /**
   * Not a child view: bind sets it to the root cast to ConstraintLayout, so contentLayout and
   * getRoot() return the same view for every binding.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvCompanyTopTag;

  @NonNull
  public final TextView tvIndustryNameAndPersonScales;

  @NonNull
  public final TextView tvJobItemCompanyName;

  private ListItemJobNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompanyLogo, @NonNull TextView jobItemJobTag,
      @NonNull TextView jobItemNameTv, @NonNull TextView jobItemSalaryTv,
      @NonNull JobDescTagTextView jobItemTagTv, @NonNull TextView jobItemTopTag,
      @NonNull LinearLayoutCompat llCompanyInfo, @NonNull LinearLayoutCompat llJobTitle,
      @NonNull OneLineTagLayout oltlJobItem, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvCompanyTopTag, @NonNull TextView tvIndustryNameAndPersonScales,
      @NonNull TextView tvJobItemCompanyName) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.jobItemJobTag = jobItemJobTag;
    this.jobItemNameTv = jobItemNameTv;
    this.jobItemSalaryTv = jobItemSalaryTv;
    this.jobItemTagTv = jobItemTagTv;
    this.jobItemTopTag = jobItemTopTag;
    this.llCompanyInfo = llCompanyInfo;
    this.llJobTitle = llJobTitle;
    this.oltlJobItem = oltlJobItem;
    this.contentLayout = contentLayout;
    this.tvCompanyTopTag = tvCompanyTopTag;
    this.tvIndustryNameAndPersonScales = tvIndustryNameAndPersonScales;
    this.tvJobItemCompanyName = tvJobItemCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while the attach flag decides on addView; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_job_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookup order fixes the reported id: if both job_item_salary_tv and
      // tv_job_item_company_name are missing, id holds R.id.job_item_salary_tv when the break
      // runs, so that name is thrown.
      id = R.id.iv_company_logo;
      AppCompatImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.job_item_job_tag;
      TextView jobItemJobTag = ViewBindings.findChildViewById(rootView, id);
      if (jobItemJobTag == null) {
        break missingId;
      }

      id = R.id.job_item_name_tv;
      TextView jobItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jobItemNameTv == null) {
        break missingId;
      }

      id = R.id.job_item_salary_tv;
      TextView jobItemSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (jobItemSalaryTv == null) {
        break missingId;
      }

      id = R.id.job_item_tag_tv;
      JobDescTagTextView jobItemTagTv = ViewBindings.findChildViewById(rootView, id);
      if (jobItemTagTv == null) {
        break missingId;
      }

      id = R.id.job_item_top_tag;
      TextView jobItemTopTag = ViewBindings.findChildViewById(rootView, id);
      if (jobItemTopTag == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayoutCompat llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_job_title;
      LinearLayoutCompat llJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (llJobTitle == null) {
        break missingId;
      }

      id = R.id.oltl_job_item;
      OneLineTagLayout oltlJobItem = ViewBindings.findChildViewById(rootView, id);
      if (oltlJobItem == null) {
        break missingId;
      }

      // No id is assigned here, so a root that is not a ConstraintLayout throws ClassCastException
      // at this cast instead of the missing-view error, and only after the first nine lookups have
      // succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast, so a missing view from here on is reported only when the
      // root is already known to be a ConstraintLayout.
      id = R.id.tv_company_top_tag;
      TextView tvCompanyTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTopTag == null) {
        break missingId;
      }

      id = R.id.tv_industry_name_and_person_scales;
      TextView tvIndustryNameAndPersonScales = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryNameAndPersonScales == null) {
        break missingId;
      }

      id = R.id.tv_job_item_company_name;
      TextView tvJobItemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobItemCompanyName == null) {
        break missingId;
      }

      // Every argument is non-null by now; the root is cast again for rootView and is the same
      // object passed as contentLayout.
      return new ListItemJobNewBinding((ConstraintLayout) rootView, ivCompanyLogo, jobItemJobTag,
          jobItemNameTv, jobItemSalaryTv, jobItemTagTv, jobItemTopTag, llCompanyInfo, llJobTitle,
          oltlJobItem, contentLayout, tvCompanyTopTag, tvIndustryNameAndPersonScales,
          tvJobItemCompanyName);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName converts it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
