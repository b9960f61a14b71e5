/*
 * Wraps layout fragment_user_want_job_v2, whose root is a LinearLayoutCompat, and exposes nine
 * required descendants: a ConstraintLayout, a LinearLayoutCompat, two LinearLayouts, a
 * RecyclerView and four TextViews. Callers get an instance through inflate, which inflates the
 * layout and then calls bind, or by calling bind directly on an existing tree of that layout. bind
 * resolves the IDs one after another and fails on the first one it cannot find, so the returned
 * object holds only non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserWantJobV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clMajor;

  @NonNull
  public final LinearLayoutCompat llGraduateTime;

  @NonNull
  public final LinearLayout llSearchJob;

  @NonNull
  public final LinearLayout llWantJob;

  @NonNull
  public final RecyclerView rvRecommendJobs;

  @NonNull
  public final TextView tvGraduateTime;

  @NonNull
  public final TextView tvJobsCount;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvYourMajor;

  private FragmentUserWantJobV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clMajor, @NonNull LinearLayoutCompat llGraduateTime,
      @NonNull LinearLayout llSearchJob, @NonNull LinearLayout llWantJob,
      @NonNull RecyclerView rvRecommendJobs, @NonNull TextView tvGraduateTime,
      @NonNull TextView tvJobsCount, @NonNull TextView tvMajor, @NonNull TextView tvYourMajor) {
    this.rootView = rootView;
    this.clMajor = clMajor;
    this.llGraduateTime = llGraduateTime;
    this.llSearchJob = llSearchJob;
    this.llWantJob = llWantJob;
    this.rvRecommendJobs = rvRecommendJobs;
    this.tvGraduateTime = tvGraduateTime;
    this.tvJobsCount = tvJobsCount;
    this.tvMajor = tvMajor;
    this.tvYourMajor = tvYourMajor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWantJobV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWantJobV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's root even when a parent is given. The parent still
    // supplies layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_user_want_job_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWantJobV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block is a single failure exit: each check that finds null breaks to the lines
    // after the block, skipping the constructor. If tv_jobs_count were the first absent ID, the
    // six views found before it would be discarded and the message would name tv_jobs_count.
    missingId: {
      id = R.id.cl_major;
      ConstraintLayout clMajor = ViewBindings.findChildViewById(rootView, id);
      if (clMajor == null) {
        break missingId;
      }

      id = R.id.ll_graduate_time;
      // The generic lookup takes its type from this assignment, so the view at ll_graduate_time
      // must be a LinearLayoutCompat or a ClassCastException follows.
      LinearLayoutCompat llGraduateTime = ViewBindings.findChildViewById(rootView, id);
      if (llGraduateTime == null) {
        break missingId;
      }

      id = R.id.ll_search_job;
      LinearLayout llSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (llSearchJob == null) {
        break missingId;
      }

      id = R.id.ll_want_job;
      LinearLayout llWantJob = ViewBindings.findChildViewById(rootView, id);
      if (llWantJob == null) {
        break missingId;
      }

      id = R.id.rv_recommend_jobs;
      RecyclerView rvRecommendJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendJobs == null) {
        break missingId;
      }

      id = R.id.tv_graduate_time;
      TextView tvGraduateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateTime == null) {
        break missingId;
      }

      id = R.id.tv_jobs_count;
      TextView tvJobsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsCount == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_your_major;
      TextView tvYourMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvYourMajor == null) {
        break missingId;
      }

      // Casting rootView to LinearLayoutCompat means bind accepts only a root of that type;
      // getRoot then returns it with that type, so callers need no cast.
      return new FragmentUserWantJobV2Binding((LinearLayoutCompat) rootView, clMajor, llGraduateTime,
          llSearchJob, llWantJob, rvRecommendJobs, tvGraduateTime, tvJobsCount, tvMajor,
          tvYourMajor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
