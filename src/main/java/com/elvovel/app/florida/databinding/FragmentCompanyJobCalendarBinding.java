/*
 * Holds typed references to the views of the job calendar layout: a filter indicator, filter and
 * sort bars, a sort label and a load-more list, all under a LinearLayout root. Both inflate
 * methods end in bind, and bind can also be called on a view that is already inflated. bind looks
 * up every required child in turn and throws before any binding object exists if one is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentCompanyJobCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterIndicator fiFilter;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LoadMoreRecyclerView rv;

  @NonNull
  public final TextView tvSort;

  private FragmentCompanyJobCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FilterIndicator fiFilter, @NonNull LinearLayout llFilterBar,
      @NonNull LinearLayout llSort, @NonNull LoadMoreRecyclerView rv, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.fiFilter = fiFilter;
    this.llFilterBar = llFilterBar;
    this.llSort = llSort;
    this.rv = rv;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyJobCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and never attaches, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyJobCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for it, and
    // attaching is left to the flag below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_company_job_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyJobCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so on a break id holds the first missing view. For
    // example, if fi_filter and ll_filter_bar are found but ll_sort is not, the message names
    // ll_sort, and rv and tv_sort are never looked up.
    missingId: {
      id = R.id.fi_filter;
      FilterIndicator fiFilter = ViewBindings.findChildViewById(rootView, id);
      if (fiFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_bar;
      LinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rv;
      LoadMoreRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCompanyJobCalendarBinding((LinearLayout) rootView, fiFilter, llFilterBar,
          llSort, rv, tvSort);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the reported
    // view unambiguous.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
