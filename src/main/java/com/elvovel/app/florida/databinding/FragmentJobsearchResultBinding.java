/*
 * Holds typed references to the views of the fragment_jobsearch_result layout, whose
 * ConstraintLayout root contains a fragment container, a RecyclerView, several TextViews, an
 * NCTextView and three linear containers. bind resolves each child by id in field order and throws
 * a NullPointerException naming the first id it cannot find; both inflate overloads inflate the
 * layout and hand its root to bind. flRoot is not a looked-up child but the root view itself, so
 * flRoot and getRoot() return the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * Instances come only from bind or inflate, because the constructor is private and every field is
 * final.
 */
public final class FragmentJobsearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind stores in flRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvPerformance;

  /**
   * Assigned from the cast root in bind instead of a child search, so reading or changing it
   * affects the root view held in rootView.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final LinearLayout llBottomTips;

  @NonNull
  public final LinearLayoutCompat llOriginSearch;

  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final RecyclerView rvJobsearchResult;

  @NonNull
  public final NCTextView tvJobSearchResultFeedback;

  @NonNull
  public final TextView tvJobsearchResultJobPlace;

  @NonNull
  public final TextView tvJobsearchResultJobType;

  @NonNull
  public final TextView tvJobsearchResultMoreOptions;

  @NonNull
  public final TextView tvJobsearchResultTypeCompany;

  @NonNull
  public final TextView tvJobsearchResultTypeJob;

  private FragmentJobsearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvPerformance, @NonNull ConstraintLayout flRoot,
      @NonNull LinearLayout llBottomTips, @NonNull LinearLayoutCompat llOriginSearch,
      @NonNull LinearLayout llResultContent, @NonNull RecyclerView rvJobsearchResult,
      @NonNull NCTextView tvJobSearchResultFeedback, @NonNull TextView tvJobsearchResultJobPlace,
      @NonNull TextView tvJobsearchResultJobType, @NonNull TextView tvJobsearchResultMoreOptions,
      @NonNull TextView tvJobsearchResultTypeCompany, @NonNull TextView tvJobsearchResultTypeJob) {
    this.rootView = rootView;
    this.fcvPerformance = fcvPerformance;
    this.flRoot = flRoot;
    this.llBottomTips = llBottomTips;
    this.llOriginSearch = llOriginSearch;
    this.llResultContent = llResultContent;
    this.rvJobsearchResult = rvJobsearchResult;
    this.tvJobSearchResultFeedback = tvJobSearchResultFeedback;
    this.tvJobsearchResultJobPlace = tvJobsearchResultJobPlace;
    this.tvJobsearchResultJobType = tvJobsearchResultJobType;
    this.tvJobsearchResultMoreOptions = tvJobsearchResultMoreOptions;
    this.tvJobsearchResultTypeCompany = tvJobsearchResultTypeCompany;
    this.tvJobsearchResultTypeJob = tvJobsearchResultTypeJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ten children are searched under rootView and the root itself supplies flRoot; id tracks the
   * lookup in progress so a null result breaks out with the right id for the error message.
   */
  @NonNull
  public static FragmentJobsearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Returning from inside this labeled block is the only success path; falling out of it means a
    // lookup failed and the exception after the block is thrown.
    missingId: {
      id = R.id.fcv_performance;
      FragmentContainerView fcvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (fcvPerformance == null) {
        break missingId;
      }

      // This cast runs after the fcv_performance lookup but before the others, so if that
      // container is missing the missing-view error wins even for a wrong root type; otherwise a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.ll_bottom_tips;
      LinearLayout llBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTips == null) {
        break missingId;
      }

      id = R.id.ll_origin_search;
      LinearLayoutCompat llOriginSearch = ViewBindings.findChildViewById(rootView, id);
      if (llOriginSearch == null) {
        break missingId;
      }

      id = R.id.ll_result_content;
      LinearLayout llResultContent = ViewBindings.findChildViewById(rootView, id);
      if (llResultContent == null) {
        break missingId;
      }

      id = R.id.rv_jobsearch_result;
      RecyclerView rvJobsearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvJobsearchResult == null) {
        break missingId;
      }

      id = R.id.tv_job_search_result_feedback;
      NCTextView tvJobSearchResultFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSearchResultFeedback == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_result_job_place;
      TextView tvJobsearchResultJobPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchResultJobPlace == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_result_job_type;
      TextView tvJobsearchResultJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchResultJobType == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_result_more_options;
      TextView tvJobsearchResultMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchResultMoreOptions == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_result_type_company;
      TextView tvJobsearchResultTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchResultTypeCompany == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_result_type_job;
      TextView tvJobsearchResultTypeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchResultTypeJob == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it refers to the same object already passed as
      // flRoot, so the two fields always match.
      return new FragmentJobsearchResultBinding((ConstraintLayout) rootView, fcvPerformance,
          flRoot, llBottomTips, llOriginSearch, llResultContent, rvJobsearchResult,
          tvJobSearchResultFeedback, tvJobsearchResultJobPlace, tvJobsearchResultJobType,
          tvJobsearchResultMoreOptions, tvJobsearchResultTypeCompany, tvJobsearchResultTypeJob);
    }
    // getResourceName gives a package:type/name string, e.g.
    // com.elvovel.app.florida:id/rv_jobsearch_result, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentJobsearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so root layout parameters from the layout
    // file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that inflate returns it, then added by hand; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_jobsearch_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
