/*
 * Gives typed access to the views of the fragment_np_candidates_recommend layout, so callers can
 * use them without repeated id lookups. Both inflate overloads build the view tree from the layout
 * and pass its root to bind. The two-argument-plus-flag overload adds the root to the parent only
 * when asked to. bind looks up every required child in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. Otherwise it casts the root to
 * ConstraintLayout and hands all the views to the private constructor, which sets every field
 * once.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;
import com.elvovel.app.nowpick.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, so every non-root field refers to a view that was found under the
 * root at binding time.
 */
public final class FragmentNpCandidatesRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the single way to reach the inflated tree
   * as a whole.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View ageView;

  /**
   * Each field ending in 2 is bound from its own id (ageView2 from age_v2, and so on), separately
   * from its unsuffixed counterpart.
   */
  @NonNull
  public final View ageView2;

  @NonNull
  public final ConstraintLayout candidateView1;

  @NonNull
  public final ConstraintLayout candidateView2;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View eduLevView;

  @NonNull
  public final View eduLevView2;

  @NonNull
  public final View eduView;

  @NonNull
  public final View eduView2;

  @NonNull
  public final View fillView;

  @NonNull
  public final View filterView;

  @NonNull
  public final View graduateView;

  @NonNull
  public final View graduateView2;

  @NonNull
  public final ImageView addJobsIcon;

  @NonNull
  public final ImageView addJobsEmptyIcon;

  @NonNull
  public final ImageView filterJobIcon;

  @NonNull
  public final View jobView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final MagicIndicator jobIndicator;

  @NonNull
  public final View nameView;

  @NonNull
  public final View nameView2;

  @NonNull
  public final View resumeView;

  @NonNull
  public final View resumeView2;

  @NonNull
  public final View schoolView;

  @NonNull
  public final View schoolView2;

  @NonNull
  public final ImageView shadowIndicator;

  /**
   * Library view that bind requires like every other field, so a layout without sl_loading fails
   * to bind.
   */
  @NonNull
  public final ShimmerLayout loadingLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ViewPager2 resumeViewPager;

  /**
   * Most parameters share the type View, so the argument order in bind must match this list
   * exactly; swapping two of them would still compile but would wire the wrong views to the
   * fields.
   */
  private FragmentNpCandidatesRecommendBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View ageView, @NonNull View ageView2, @NonNull ConstraintLayout candidateView1,
      @NonNull ConstraintLayout candidateView2, @NonNull View dividerView,
      @NonNull View dividerView2, @NonNull View eduLevView, @NonNull View eduLevView2,
      @NonNull View eduView, @NonNull View eduView2, @NonNull View fillView, @NonNull View filterView,
      @NonNull View graduateView, @NonNull View graduateView2, @NonNull ImageView addJobsIcon,
      @NonNull ImageView addJobsEmptyIcon, @NonNull ImageView filterJobIcon,
      @NonNull View jobView, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout filterLayout,
      @NonNull MagicIndicator jobIndicator, @NonNull View nameView, @NonNull View nameView2,
      @NonNull View resumeView, @NonNull View resumeView2, @NonNull View schoolView,
      @NonNull View schoolView2, @NonNull ImageView shadowIndicator,
      @NonNull ShimmerLayout loadingLayout, @NonNull TextView emptyTextView,
      @NonNull ViewPager2 resumeViewPager) {
    this.rootLayout = rootLayout;
    this.ageView = ageView;
    this.ageView2 = ageView2;
    this.candidateView1 = candidateView1;
    this.candidateView2 = candidateView2;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.eduLevView = eduLevView;
    this.eduLevView2 = eduLevView2;
    this.eduView = eduView;
    this.eduView2 = eduView2;
    this.fillView = fillView;
    this.filterView = filterView;
    this.graduateView = graduateView;
    this.graduateView2 = graduateView2;
    this.addJobsIcon = addJobsIcon;
    this.addJobsEmptyIcon = addJobsEmptyIcon;
    this.filterJobIcon = filterJobIcon;
    this.jobView = jobView;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.jobIndicator = jobIndicator;
    this.nameView = nameView;
    this.nameView2 = nameView2;
    this.resumeView = resumeView;
    this.resumeView2 = resumeView2;
    this.schoolView = schoolView;
    this.schoolView2 = schoolView2;
    this.shadowIndicator = shadowIndicator;
    this.loadingLayout = loadingLayout;
    this.emptyTextView = emptyTextView;
    this.resumeViewPager = resumeViewPager;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the layout type
   * without casting it themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not resolved against any parent,
   * and the tree is returned detached.
   */
  @NonNull
  public static FragmentNpCandidatesRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpCandidatesRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attaching, so a non-null parent only supplies layout params;
    // the explicit addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_np_candidates_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; a root of another type makes
   * the cast in the constructor call throw ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static FragmentNpCandidatesRecommendBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the lookup that
    // failed. For example, if age_v is found but age_v2 is not, the break happens with id equal to
    // R.id.age_v2, and the message below names that id.
    missingId: {
      id = R.id.age_v;
      View ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.age_v2;
      View ageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ageView2 == null) {
        break missingId;
      }

      id = R.id.candidate_view1;
      // findChildViewById is generic in its return type, so the cast to ConstraintLayout is
      // implicit. A view of the wrong type under this id throws ClassCastException here instead of
      // reaching the null check.
      ConstraintLayout candidateView1 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView1 == null) {
        break missingId;
      }

      id = R.id.candidate_view2;
      ConstraintLayout candidateView2 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView2 == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_v2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.eduLev_v;
      View eduLevView = ViewBindings.findChildViewById(rootView, id);
      if (eduLevView == null) {
        break missingId;
      }

      id = R.id.eduLev_v2;
      View eduLevView2 = ViewBindings.findChildViewById(rootView, id);
      if (eduLevView2 == null) {
        break missingId;
      }

      id = R.id.edu_v;
      View eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      id = R.id.edu_v2;
      View eduView2 = ViewBindings.findChildViewById(rootView, id);
      if (eduView2 == null) {
        break missingId;
      }

      id = R.id.fill;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.graduate_v;
      View graduateView = ViewBindings.findChildViewById(rootView, id);
      if (graduateView == null) {
        break missingId;
      }

      id = R.id.graduate_v2;
      View graduateView2 = ViewBindings.findChildViewById(rootView, id);
      if (graduateView2 == null) {
        break missingId;
      }

      id = R.id.iv_add_jobs;
      ImageView addJobsIcon = ViewBindings.findChildViewById(rootView, id);
      if (addJobsIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_jobs_empty;
      ImageView addJobsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (addJobsEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter_job;
      ImageView filterJobIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterJobIcon == null) {
        break missingId;
      }

      id = R.id.job_view;
      View jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.ll_empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.mi_job;
      MagicIndicator jobIndicator = ViewBindings.findChildViewById(rootView, id);
      if (jobIndicator == null) {
        break missingId;
      }

      id = R.id.name_v;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.name_v2;
      View nameView2 = ViewBindings.findChildViewById(rootView, id);
      if (nameView2 == null) {
        break missingId;
      }

      id = R.id.resume_v;
      View resumeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.resume_v2;
      View resumeView2 = ViewBindings.findChildViewById(rootView, id);
      if (resumeView2 == null) {
        break missingId;
      }

      id = R.id.school_v;
      View schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.school_v2;
      View schoolView2 = ViewBindings.findChildViewById(rootView, id);
      if (schoolView2 == null) {
        break missingId;
      }

      id = R.id.shadow_mi;
      ImageView shadowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shadowIndicator == null) {
        break missingId;
      }

      id = R.id.sl_loading;
      ShimmerLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.vp_resume;
      ViewPager2 resumeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (resumeViewPager == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded; the arguments follow the constructor's
      // parameter order.
      return new FragmentNpCandidatesRecommendBinding((ConstraintLayout) rootView, ageView, ageView2,
          candidateView1, candidateView2, dividerView, dividerView2, eduLevView, eduLevView2,
          eduView, eduView2, fillView, filterView, graduateView, graduateView2, addJobsIcon,
          addJobsEmptyIcon, filterJobIcon, jobView, emptyLayout, filterLayout, jobIndicator,
          nameView, nameView2, resumeView, resumeView2, schoolView, schoolView2, shadowIndicator,
          loadingLayout, emptyTextView, resumeViewPager);
    }
    // Resolves the failing id into its full resource name, of the form package:id/entry, so the
    // message says which view is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path reaches this line, so the exception always reports the first missing
    // view in lookup order, not every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
