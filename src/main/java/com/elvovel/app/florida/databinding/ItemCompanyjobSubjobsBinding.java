/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * serves as the binding's root. It exposes five TextViews with ids for a name, a salary and three
 * descriptions. There is no standalone inflate: the parent is required, the inflated views become
 * its children, and bind looks them up inside that parent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCompanyjobSubjobsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever parent or view bind
   * received, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvItemCompanyjobSubjobsDesc1;

  @NonNull
  public final TextView tvItemCompanyjobSubjobsDesc2;

  @NonNull
  public final TextView tvItemCompanyjobSubjobsDesc3;

  @NonNull
  public final TextView tvItemCompanyjobSubjobsName;

  @NonNull
  public final TextView tvItemCompanyjobSubjobsSalary;

  private ItemCompanyjobSubjobsBinding(@NonNull View rootView,
      @NonNull TextView tvItemCompanyjobSubjobsDesc1,
      @NonNull TextView tvItemCompanyjobSubjobsDesc2,
      @NonNull TextView tvItemCompanyjobSubjobsDesc3,
      @NonNull TextView tvItemCompanyjobSubjobsName,
      @NonNull TextView tvItemCompanyjobSubjobsSalary) {
    this.rootView = rootView;
    this.tvItemCompanyjobSubjobsDesc1 = tvItemCompanyjobSubjobsDesc1;
    this.tvItemCompanyjobSubjobsDesc2 = tvItemCompanyjobSubjobsDesc2;
    this.tvItemCompanyjobSubjobsDesc3 = tvItemCompanyjobSubjobsDesc3;
    this.tvItemCompanyjobSubjobsName = tvItemCompanyjobSubjobsName;
    this.tvItemCompanyjobSubjobsSalary = tvItemCompanyjobSubjobsSalary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyjobSubjobsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name; a null parent could not serve as the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Calling this twice on one
    // parent adds a second set of children, and the lookups then return whichever matching view is
    // found first.
    inflater.inflate(R.layout.item_companyjob_subjobs, parent);
    // bind receives parent itself, so getRoot() later returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ItemCompanyjobSubjobsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_item_companyjob_subjobs_desc1;
      TextView tvItemCompanyjobSubjobsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanyjobSubjobsDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_item_companyjob_subjobs_desc2;
      TextView tvItemCompanyjobSubjobsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanyjobSubjobsDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_item_companyjob_subjobs_desc3;
      TextView tvItemCompanyjobSubjobsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanyjobSubjobsDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_item_companyjob_subjobs_name;
      TextView tvItemCompanyjobSubjobsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanyjobSubjobsName == null) {
        break missingId;
      }

      id = R.id.tv_item_companyjob_subjobs_salary;
      TextView tvItemCompanyjobSubjobsSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanyjobSubjobsSalary == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as a root as long as all five labels are
      // found inside it.
      return new ItemCompanyjobSubjobsBinding(rootView, tvItemCompanyjobSubjobsDesc1,
          tvItemCompanyjobSubjobsDesc2, tvItemCompanyjobSubjobsDesc3, tvItemCompanyjobSubjobsName,
          tvItemCompanyjobSubjobsSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
