/*
 * Binds the fragment_job_candidate_list layout to seven typed views under a ConstraintLayout root:
 * a nested ConstraintLayout, an NCRefreshLayout, a LoadMoreRecyclerView and four TextViews.
 * Creation follows one path: either inflate overload builds the root and passes it to bind, which
 * resolves each id in turn and hands the results to the private constructor. The fields are final,
 * so a view swapped into the hierarchy later is not reflected here.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowpick.R;

public final class FragmentJobCandidateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final NCRefreshLayout ncRefresh;

  @NonNull
  public final LoadMoreRecyclerView rvLoadMore;

  @NonNull
  public final TextView tvCityFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvRecommend;

  private FragmentJobCandidateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llFilter, @NonNull NCRefreshLayout ncRefresh,
      @NonNull LoadMoreRecyclerView rvLoadMore, @NonNull TextView tvCityFilter,
      @NonNull TextView tvFilter, @NonNull TextView tvLatest, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.ncRefresh = ncRefresh;
    this.rvLoadMore = rvLoadMore;
    this.tvCityFilter = tvCityFilter;
    this.tvFilter = tvFilter;
    this.tvLatest = tvLatest;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated detached, and its layout_ attributes from the XML are
   * not turned into layout parameters.
   */
  @NonNull
  public static FragmentJobCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the root itself. Attaching inside inflate would
    // make it return parent, which bind would then cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_job_candidate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCandidateListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Seven lookups run in field order, each storing its id before searching. The first null
    // breaks out with that id, so with tv_filter and tv_recommend both absent, the exception names
    // tv_filter.
    missingId: {
      id = R.id.ll_filter;
      ConstraintLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ncRefresh;
      NCRefreshLayout ncRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ncRefresh == null) {
        break missingId;
      }

      id = R.id.rv_load_more;
      LoadMoreRecyclerView rvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_city_filter;
      TextView tvCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCityFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Only reached after all seven views were found, which is what lets every public field carry
      // NonNull.
      return new FragmentJobCandidateListBinding((ConstraintLayout) rootView, llFilter, ncRefresh,
          rvLoadMore, tvCityFilter, tvFilter, tvLatest, tvRecommend);
    }
    // The exception text ends in the entry name, for example id/tv_latest when that view alone is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
