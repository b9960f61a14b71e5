/*
 * Holds typed references to the views of the hot job layout under a LinearLayout root: an error
 * and empty tips view, a filter indicator, filter and sort bars, a sort label and a load-more
 * list. The two inflate methods both end in bind, and bind can also wrap a view that is already
 * inflated. bind checks the children in a fixed order and returns a binding only once every one of
 * them is present, so callers never receive a binding whose public fields are null.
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
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTipsLinearLayout;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentCompanyJobHotJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorTipsLinearLayout emptyView;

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

  private FragmentCompanyJobHotJobBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorTipsLinearLayout emptyView, @NonNull FilterIndicator fiFilter,
      @NonNull LinearLayout llFilterBar, @NonNull LinearLayout llSort,
      @NonNull LoadMoreRecyclerView rv, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.emptyView = emptyView;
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
  public static FragmentCompanyJobHotJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyJobHotJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params. Attaching happens
    // separately below, so a null parent combined with attachToParent true reaches addView on
    // null.
    View root = inflater.inflate(R.layout.fragment_company_job_hot_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyJobHotJobBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block exits with id still set to the view that was not found. For example, if
    // only tv_sort is missing, all five earlier lookups succeed, id ends as R.id.tv_sort, and the
    // exception names it.
    missingId: {
      id = R.id.empty_view;
      ErrorTipsLinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a LinearLayout, and the fields are filled in the
      // constructor's parameter order, empty view first.
      return new FragmentCompanyJobHotJobBinding((LinearLayout) rootView, emptyView, fiFilter,
          llFilterBar, llSort, rv, tvSort);
    }
    // Control reaches here only through a break, never by falling out of the block, because the
    // block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
