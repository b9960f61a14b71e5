/*
 * Gives typed access to the two children of the fragment_quick_link_list layout: a filter
 * indicator and a load-more list of jobs. Both inflate overloads end in bind. bind requires the
 * root to be a LinearLayout and both children to be present, and throws with the missing view's
 * resource name otherwise.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentQuickLinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FilterIndicator filterIndicator;

  @NonNull
  public final LoadMoreRecyclerView jobListRecyclerView;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private FragmentQuickLinkListBinding(@NonNull LinearLayout rootLayout,
      @NonNull FilterIndicator filterIndicator,
      @NonNull LoadMoreRecyclerView jobListRecyclerView) {
    this.rootLayout = rootLayout;
    this.filterIndicator = filterIndicator;
    this.jobListRecyclerView = jobListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuickLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_link_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLinkListBinding bind(@NonNull View rootView) {
    int id;
    // fi_filter is checked before rv_job_list, so if both are missing the error names fi_filter.
    missingId: {
      id = R.id.fi_filter;
      FilterIndicator filterIndicator = (FilterIndicator) ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      id = R.id.rv_job_list;
      LoadMoreRecyclerView jobListRecyclerView = (LoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (jobListRecyclerView == null) {
        break missingId;
      }

      // The root cast is unchecked; any other root type throws ClassCastException.
      return new FragmentQuickLinkListBinding((LinearLayout) rootView, filterIndicator,
          jobListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
