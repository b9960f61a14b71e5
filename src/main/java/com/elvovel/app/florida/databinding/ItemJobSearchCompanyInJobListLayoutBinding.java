/*
 * Binds the item_job_search_company_in_job_list_layout views: a LinearLayoutCompat root holding a
 * second LinearLayoutCompat, a RecyclerView for the company list and a TextView. Callers use
 * either inflate overload or call bind on an existing root. bind looks up the three children in a
 * fixed order and fails fast on the first that is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemJobSearchCompanyInJobListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMoreCompany;

  @NonNull
  public final RecyclerView rvCompanyList;

  @NonNull
  public final TextView tvMoreCompany;

  private ItemJobSearchCompanyInJobListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMoreCompany, @NonNull RecyclerView rvCompanyList,
      @NonNull TextView tvMoreCompany) {
    this.rootView = rootView;
    this.llMoreCompany = llMoreCompany;
    this.rvCompanyList = rvCompanyList;
    this.tvMoreCompany = tvMoreCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSearchCompanyInJobListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSearchCompanyInJobListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached item root, which is what bind needs. If attachToParent
    // is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_job_search_company_in_job_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSearchCompanyInJobListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll_more_company is checked first, then rv_company_list, then tv_more_company. If the
      // layout lacks both the list and the text, the message names rv_company_list.
      LinearLayoutCompat llMoreCompany = ViewBindings.findChildViewById(rootView, R.id.ll_more_company);
      if (llMoreCompany == null) {
        id = R.id.ll_more_company;
        break missingId;
      }

      // The lookup only finds the RecyclerView; giving it an adapter and layout manager is left to
      // the caller.
      RecyclerView rvCompanyList = ViewBindings.findChildViewById(rootView, R.id.rv_company_list);
      if (rvCompanyList == null) {
        id = R.id.rv_company_list;
        break missingId;
      }

      TextView tvMoreCompany = ViewBindings.findChildViewById(rootView, R.id.tv_more_company);
      if (tvMoreCompany == null) {
        id = R.id.tv_more_company;
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different top-level element in the layout fails
      // here after all three lookups have succeeded.
      return new ItemJobSearchCompanyInJobListLayoutBinding((LinearLayoutCompat) rootView,
          llMoreCompany, rvCompanyList, tvMoreCompany);
    }
    // Reached only through a break, with id set to the first missing child, whose resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
