/*
 * Binds the fragment_np_sub_resume_state layout, whose root is a LinearLayoutCompat. It exposes a
 * ConstraintLayout section with an icon, a refresh wrapper, two recycler views, and a text label
 * with a divider. Callers go through inflate, which builds the tree and calls bind, or call bind
 * directly on an existing root. Either way seven ids must resolve, or a NullPointerException names
 * the first missing one. All references are final and tied to one view tree.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowpick.R;

public final class FragmentNpSubResumeStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout deliverJobsLayout;

  @NonNull
  public final AppCompatImageView jobListIcon;

  /**
   * Looked up by id ncRefresh, the only camel-case id here; renaming it in the layout breaks the
   * R.id.ncRefresh reference in bind.
   */
  @NonNull
  public final NCRefreshLayout refreshLayout;

  /**
   * Plain RecyclerView from rv_deliver_job_list, unlike resumeRecycler, which must be a
   * LoadMoreRecyclerView from rv_resume_list or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView deliverJobsRecycler;

  @NonNull
  public final LoadMoreRecyclerView resumeRecycler;

  @NonNull
  public final TextView siftText;

  /**
   * Typed as plain View, so any view class with id v_sift_divider satisfies bind.
   */
  @NonNull
  public final View siftDivider;

  private FragmentNpSubResumeStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout deliverJobsLayout, @NonNull AppCompatImageView jobListIcon,
      @NonNull NCRefreshLayout refreshLayout, @NonNull RecyclerView deliverJobsRecycler,
      @NonNull LoadMoreRecyclerView resumeRecycler, @NonNull TextView siftText,
      @NonNull View siftDivider) {
    this.rootView = rootView;
    this.deliverJobsLayout = deliverJobsLayout;
    this.jobListIcon = jobListIcon;
    this.refreshLayout = refreshLayout;
    this.deliverJobsRecycler = deliverJobsRecycler;
    this.resumeRecycler = resumeRecycler;
    this.siftText = siftText;
    this.siftDivider = siftDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpSubResumeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpSubResumeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself; attaching, when asked,
    // happens through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_np_sub_resume_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpSubResumeStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed and stop at the first null, so with ncRefresh and tv_sift
    // both missing only ncRefresh is reported.
    missingId: {
      id = R.id.cl_deliver_jobs;
      ConstraintLayout clDeliverJobs = ViewBindings.findChildViewById(rootView, id);
      if (clDeliverJobs == null) {
        break missingId;
      }

      id = R.id.iv_job_list;
      AppCompatImageView ivJobList = ViewBindings.findChildViewById(rootView, id);
      if (ivJobList == null) {
        break missingId;
      }

      id = R.id.ncRefresh;
      NCRefreshLayout ncRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ncRefresh == null) {
        break missingId;
      }

      id = R.id.rv_deliver_job_list;
      RecyclerView rvDeliverJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliverJobList == null) {
        break missingId;
      }

      id = R.id.rv_resume_list;
      LoadMoreRecyclerView rvResumeList = ViewBindings.findChildViewById(rootView, id);
      if (rvResumeList == null) {
        break missingId;
      }

      id = R.id.tv_sift;
      TextView tvSift = ViewBindings.findChildViewById(rootView, id);
      if (tvSift == null) {
        break missingId;
      }

      id = R.id.v_sift_divider;
      View vSiftDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSiftDivider == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups, so a wrong root type shows as
      // ClassCastException here, not as a missing id.
      return new FragmentNpSubResumeStateBinding((LinearLayoutCompat) rootView, clDeliverJobs,
          ivJobList, ncRefresh, rvDeliverJobList, rvResumeList, tvSift, vSiftDivider);
    }
    // The id left from the failed step becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
