/*
 * Binds layout_job_page_load_more, a FrameLayout root holding four containers under
 * load_more_*_view_job ids plus a ProgressBar and three text views. inflate creates the root,
 * attaches it only when asked and passes it to bind. bind resolves eight ids in a fixed order,
 * each one required, and either returns a binding holding every view or throws at the first absent
 * id, so a partial binding is never produced.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutJobPageLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container found under load_more_load_complete_view_job; the three fields after it are found
   * the same way under their matching load_more_* ids.
   */
  @NonNull
  public final FrameLayout loadMoreLoadCompleteViewJob;

  @NonNull
  public final FrameLayout loadMoreLoadEndViewJob;

  @NonNull
  public final FrameLayout loadMoreLoadFailViewJob;

  @NonNull
  public final LinearLayout loadMoreLoadingViewJob;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * Typed as NCTextView rather than TextView, so the view with id tv_jobsearch_result_feedback
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NCTextView tvJobsearchResultFeedback;

  @NonNull
  public final TextView tvPrompt;

  private LayoutJobPageLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadCompleteViewJob,
      @NonNull FrameLayout loadMoreLoadEndViewJob,
      @NonNull FrameLayout loadMoreLoadFailViewJob,
      @NonNull LinearLayout loadMoreLoadingViewJob, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull NCTextView tvJobsearchResultFeedback,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteViewJob = loadMoreLoadCompleteViewJob;
    this.loadMoreLoadEndViewJob = loadMoreLoadEndViewJob;
    this.loadMoreLoadFailViewJob = loadMoreLoadFailViewJob;
    this.loadMoreLoadingViewJob = loadMoreLoadingViewJob;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvJobsearchResultFeedback = tvJobsearchResultFeedback;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobPageLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobPageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout params; attachToParent true adds the
    // root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_page_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobPageLoadMoreBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the eight lookups, so after a break it names the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.load_more_load_complete_view_job;
      FrameLayout loadMoreLoadCompleteViewJob = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteViewJob == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view_job;
      FrameLayout loadMoreLoadEndViewJob = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndViewJob == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view_job;
      FrameLayout loadMoreLoadFailViewJob = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailViewJob == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view_job;
      LinearLayout loadMoreLoadingViewJob = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingViewJob == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // If this lookup fails after the first five succeed, id is loading_text, and
      // tv_jobsearch_result_feedback and tv_prompt are never searched.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_result_feedback;
      NCTextView tvJobsearchResultFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchResultFeedback == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new LayoutJobPageLoadMoreBinding((FrameLayout) rootView,
          loadMoreLoadCompleteViewJob, loadMoreLoadEndViewJob, loadMoreLoadFailViewJob,
          loadMoreLoadingViewJob, loadingProgress, loadingText, tvJobsearchResultFeedback,
          tvPrompt);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
