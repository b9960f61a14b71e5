/*
 * Inflates a layout whose root must be a ShimmerLayout and binds twenty-nine descendant views by
 * id into final fields, held alongside the root itself. Both inflate overloads inflate the layout
 * and then hand the root to bind. bind looks up every required child and is the only caller of the
 * private constructor. It either returns a fully populated instance or throws, naming the first id
 * it could not find. The fields are all final and set once, so an instance holds no mutable state.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;
import com.elvovel.app.nowpick.R;

/**
 * Instances are read-only holders, and every public field is guaranteed non-null because bind
 * checks each lookup before constructing.
 */
public final class LayoutNpResumeShimmerBinding implements ViewBinding {
  /**
   * This is the same object as shimmerView; both come from the view passed to bind.
   */
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Fields come in three numbered sets: suffix 1 matches the id with no number and suffixes 2 and
   * 3 match ids ending in 2 and 3. For example, ageView1 is bound from R.id.age_v and ageView3
   * from R.id.age_v3.
   */
  @NonNull
  public final View ageView1;

  @NonNull
  public final View ageView2;

  @NonNull
  public final View ageView3;

  /**
   * Typed as ConstraintLayout, so if the view found under this id has a different class, bind
   * fails with a ClassCastException at the assignment rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout candidateView1;

  @NonNull
  public final ConstraintLayout candidateView2;

  @NonNull
  public final ConstraintLayout candidateView3;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View eduLevelView1;

  @NonNull
  public final View eduLevelView2;

  @NonNull
  public final View eduLevelView3;

  @NonNull
  public final View eduView1;

  @NonNull
  public final View eduView2;

  @NonNull
  public final View eduView3;

  @NonNull
  public final View graduateView1;

  @NonNull
  public final View graduateView2;

  @NonNull
  public final View graduateView3;

  /**
   * Unlike the numbered sets, the two LinearLayoutCompat groups are single views bound from
   * ll_job_view and ll_tab_view.
   */
  @NonNull
  public final LinearLayoutCompat jobViewGroup;

  @NonNull
  public final LinearLayoutCompat tabViewGroup;

  /**
   * Not looked up by id; bind sets it to the root view cast to ShimmerLayout.
   */
  @NonNull
  public final ShimmerLayout shimmerView;

  @NonNull
  public final View nameView1;

  @NonNull
  public final View nameView2;

  @NonNull
  public final View nameView3;

  @NonNull
  public final View resumeView1;

  @NonNull
  public final View resumeView2;

  @NonNull
  public final View resumeView3;

  @NonNull
  public final View schoolView1;

  @NonNull
  public final View schoolView2;

  @NonNull
  public final View schoolView3;

  /**
   * Private so that only bind can create instances. Most parameters share the type View, so the
   * argument order in bind must match this list exactly; swapping two View arguments would still
   * compile and silently mislabel fields.
   */
  private LayoutNpResumeShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull View ageView1,
      @NonNull View ageView2, @NonNull View ageView3, @NonNull ConstraintLayout candidateView1,
      @NonNull ConstraintLayout candidateView2, @NonNull ConstraintLayout candidateView3,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull View dividerView3,
      @NonNull View eduLevelView1, @NonNull View eduLevelView2, @NonNull View eduLevelView3,
      @NonNull View eduView1, @NonNull View eduView2, @NonNull View eduView3,
      @NonNull View graduateView1, @NonNull View graduateView2, @NonNull View graduateView3,
      @NonNull LinearLayoutCompat jobViewGroup, @NonNull LinearLayoutCompat tabViewGroup,
      @NonNull ShimmerLayout shimmerView, @NonNull View nameView1, @NonNull View nameView2,
      @NonNull View nameView3, @NonNull View resumeView1, @NonNull View resumeView2,
      @NonNull View resumeView3, @NonNull View schoolView1, @NonNull View schoolView2,
      @NonNull View schoolView3) {
    this.rootView = rootView;
    this.ageView1 = ageView1;
    this.ageView2 = ageView2;
    this.ageView3 = ageView3;
    this.candidateView1 = candidateView1;
    this.candidateView2 = candidateView2;
    this.candidateView3 = candidateView3;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.eduLevelView1 = eduLevelView1;
    this.eduLevelView2 = eduLevelView2;
    this.eduLevelView3 = eduLevelView3;
    this.eduView1 = eduView1;
    this.eduView2 = eduView2;
    this.eduView3 = eduView3;
    this.graduateView1 = graduateView1;
    this.graduateView2 = graduateView2;
    this.graduateView3 = graduateView3;
    this.jobViewGroup = jobViewGroup;
    this.tabViewGroup = tabViewGroup;
    this.shimmerView = shimmerView;
    this.nameView1 = nameView1;
    this.nameView2 = nameView2;
    this.nameView3 = nameView3;
    this.resumeView1 = resumeView1;
    this.resumeView2 = resumeView2;
    this.resumeView3 = resumeView3;
    this.schoolView1 = schoolView1;
    this.schoolView2 = schoolView2;
    this.schoolView3 = schoolView3;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpResumeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpResumeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_np_resume_shimmer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpResumeShimmerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break reports a
    // missing view. Each step stores id before its lookup so that the break carries that id out.
    missingId: {
      id = R.id.age_v;
      // Lookups run in this fixed order and the first miss wins. If age_v is found but age_v2 is
      // absent, the message names age_v2 even when later ids are missing too.
      View ageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ageView1 == null) {
        break missingId;
      }

      id = R.id.age_v2;
      View ageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ageView2 == null) {
        break missingId;
      }

      id = R.id.age_v3;
      View ageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ageView3 == null) {
        break missingId;
      }

      id = R.id.candidate_view1;
      ConstraintLayout candidateView1 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView1 == null) {
        break missingId;
      }

      id = R.id.candidate_view2;
      ConstraintLayout candidateView2 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView2 == null) {
        break missingId;
      }

      id = R.id.candidate_view3;
      ConstraintLayout candidateView3 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView3 == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_v2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_v3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.eduLev_v;
      View eduLevelView1 = ViewBindings.findChildViewById(rootView, id);
      if (eduLevelView1 == null) {
        break missingId;
      }

      id = R.id.eduLev_v2;
      View eduLevelView2 = ViewBindings.findChildViewById(rootView, id);
      if (eduLevelView2 == null) {
        break missingId;
      }

      id = R.id.eduLev_v3;
      View eduLevelView3 = ViewBindings.findChildViewById(rootView, id);
      if (eduLevelView3 == null) {
        break missingId;
      }

      id = R.id.edu_v;
      View eduView1 = ViewBindings.findChildViewById(rootView, id);
      if (eduView1 == null) {
        break missingId;
      }

      id = R.id.edu_v2;
      View eduView2 = ViewBindings.findChildViewById(rootView, id);
      if (eduView2 == null) {
        break missingId;
      }

      id = R.id.edu_v3;
      View eduView3 = ViewBindings.findChildViewById(rootView, id);
      if (eduView3 == null) {
        break missingId;
      }

      id = R.id.graduate_v;
      View graduateView1 = ViewBindings.findChildViewById(rootView, id);
      if (graduateView1 == null) {
        break missingId;
      }

      id = R.id.graduate_v2;
      View graduateView2 = ViewBindings.findChildViewById(rootView, id);
      if (graduateView2 == null) {
        break missingId;
      }

      id = R.id.graduate_v3;
      View graduateView3 = ViewBindings.findChildViewById(rootView, id);
      if (graduateView3 == null) {
        break missingId;
      }

      id = R.id.ll_job_view;
      LinearLayoutCompat jobViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (jobViewGroup == null) {
        break missingId;
      }

      id = R.id.ll_tab_view;
      LinearLayoutCompat tabViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabViewGroup == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is always present. A root of another
      // class throws a ClassCastException here.
      ShimmerLayout shimmerView = (ShimmerLayout) rootView;

      id = R.id.name_v;
      View nameView1 = ViewBindings.findChildViewById(rootView, id);
      if (nameView1 == null) {
        break missingId;
      }

      id = R.id.name_v2;
      View nameView2 = ViewBindings.findChildViewById(rootView, id);
      if (nameView2 == null) {
        break missingId;
      }

      id = R.id.name_v3;
      View nameView3 = ViewBindings.findChildViewById(rootView, id);
      if (nameView3 == null) {
        break missingId;
      }

      id = R.id.resume_v;
      View resumeView1 = ViewBindings.findChildViewById(rootView, id);
      if (resumeView1 == null) {
        break missingId;
      }

      id = R.id.resume_v2;
      View resumeView2 = ViewBindings.findChildViewById(rootView, id);
      if (resumeView2 == null) {
        break missingId;
      }

      id = R.id.resume_v3;
      View resumeView3 = ViewBindings.findChildViewById(rootView, id);
      if (resumeView3 == null) {
        break missingId;
      }

      id = R.id.school_v;
      View schoolView1 = ViewBindings.findChildViewById(rootView, id);
      if (schoolView1 == null) {
        break missingId;
      }

      id = R.id.school_v2;
      View schoolView2 = ViewBindings.findChildViewById(rootView, id);
      if (schoolView2 == null) {
        break missingId;
      }

      id = R.id.school_v3;
      View schoolView3 = ViewBindings.findChildViewById(rootView, id);
      if (schoolView3 == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as shimmerView, so getRoot() and
      // shimmerView return the same object.
      return new LayoutNpResumeShimmerBinding((ShimmerLayout) rootView, ageView1, ageView2, ageView3,
          candidateView1, candidateView2, candidateView3, dividerView1, dividerView2, dividerView3,
          eduLevelView1, eduLevelView2, eduLevelView3, eduView1, eduView2, eduView3, graduateView1,
          graduateView2, graduateView3, jobViewGroup, tabViewGroup, shimmerView, nameView1,
          nameView2, nameView3, resumeView1, resumeView2, resumeView3, schoolView1, schoolView2,
          schoolView3);
    }
    // Converts the id kept from the failed step into its full resource name, in Android's
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
