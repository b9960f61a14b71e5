/*
 * Binds item_home_company, a ConstraintLayout list item, to typed fields: an NCDividerView, a
 * FlexboxLayout tag list, an ImageFilterView logo, a job-count LinearLayout, and the companyDesc,
 * companyName, jobCount and tips TextViews. Either inflate overload produces the view and passes
 * it to bind. bind resolves all eight children by ID before constructing the holder. A child that
 * cannot be found aborts binding with a NullPointerException carrying the child's resource name.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.company.R;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerView;

public final class ItemHomeCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NCDividerView divider;

  /**
   * Typed as a FlexboxLayout from the flexbox library, so the element with ID fl_tag_list must be
   * that class for the assignment to succeed.
   */
  @NonNull
  public final FlexboxLayout tagList;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final LinearLayout jobCountLayout;

  @NonNull
  public final TextView companyDesc;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobCount;

  @NonNull
  public final TextView tips;

  private ItemHomeCompanyBinding(@NonNull ConstraintLayout root,
      @NonNull NCDividerView divider, @NonNull FlexboxLayout tagList,
      @NonNull ImageFilterView logo, @NonNull LinearLayout jobCountLayout,
      @NonNull TextView companyDesc, @NonNull TextView companyName, @NonNull TextView jobCount,
      @NonNull TextView tips) {
    this.root = root;
    this.divider = divider;
    this.tagList = tagList;
    this.logo = logo;
    this.jobCountLayout = jobCountLayout;
    this.companyDesc = companyDesc;
    this.companyName = companyName;
    this.jobCount = jobCount;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any container.
   */
  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent only shapes layout params, and the explicit
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. With divider and tv_tips both absent, id is R.id.divider
    // when the block is left, so only that name is reported.
    missingId: {
      id = R.id.divider;
      NCDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_tag_list;
      FlexboxLayout tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ll_job_count;
      LinearLayout jobCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobCountLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView companyDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView jobCount = ViewBindings.findChildViewById(rootView, id);
      if (jobCount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemHomeCompanyBinding((ConstraintLayout) rootView, divider, tagList, logo,
          jobCountLayout, companyDesc, companyName, jobCount, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
