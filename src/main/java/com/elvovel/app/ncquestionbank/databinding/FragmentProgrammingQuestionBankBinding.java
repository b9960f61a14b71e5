/*
 * Binds the views of the fragment_programming_question_bank layout to typed final fields, so
 * callers need no repeated findViewById lookups. Callers either get an instance from inflate,
 * which inflates the layout and passes its root to bind, or call bind on a view they already
 * inflated. bind looks up each required child by id in a fixed order, and the first one not found
 * aborts with a NullPointerException naming that id. The private constructor only stores the
 * references. The root must be a NestedChildCoordinatorLayout, and the coordinatorLayout field
 * holds that same root object rather than a separate child.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.nc_core.common.view.NestedChildCoordinatorLayout;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.programmingquestionbank.fragment.CantHScrollVP;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

/**
 * Every field is final and is set once from a single bind call, so an instance always points into
 * one inflated view tree; a layout that is inflated again needs a new instance.
 */
public final class FragmentProgrammingQuestionBankBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires; it is the same
   * object as coordinatorLayout.
   */
  @NonNull
  private final NestedChildCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clEmpty1;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ConstraintLayout clShimmer1;

  @NonNull
  public final ConstraintLayout clShimmer3;

  @NonNull
  public final ConstraintLayout clShimmer4;

  @NonNull
  public final ConstraintLayout clShimmer5;

  /**
   * Not found by id: bind fills it with the cast root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final NestedChildCoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flChapter;

  @NonNull
  public final LinearLayoutCompat llFragments;

  @NonNull
  public final CardTabIndicator rvChapters;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final ShimmerLayout shimmerLayoutContent;

  @NonNull
  public final ShimmerLayout shimmerLayoutTop;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View vPassRate1;

  @NonNull
  public final View vPassRate3;

  @NonNull
  public final View vPassRate4;

  @NonNull
  public final View vPassRate5;

  @NonNull
  public final View vPassRate6;

  @NonNull
  public final View vPassRate7;

  @NonNull
  public final View vPassRate8;

  @NonNull
  public final View vTitle1;

  /**
   * Looked up by id v_title_1, while vTitle1 uses v_title1; both are typed as plain View, so
   * swapping the two ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final View vTitle1Icon;

  @NonNull
  public final View vTitle2;

  @NonNull
  public final View vTitle3;

  @NonNull
  public final View vTitle4;

  @NonNull
  public final View vTitle5;

  @NonNull
  public final View vTitle6;

  @NonNull
  public final View vTitle7;

  @NonNull
  public final View vTitle8;

  @NonNull
  public final CantHScrollVP viewPager;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * arguments arrive in bind's lookup order and are stored unchanged.
   */
  private FragmentProgrammingQuestionBankBinding(@NonNull NestedChildCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clEmpty1,
      @NonNull ConstraintLayout clEmpty2, @NonNull ConstraintLayout clShimmer1,
      @NonNull ConstraintLayout clShimmer3, @NonNull ConstraintLayout clShimmer4,
      @NonNull ConstraintLayout clShimmer5, @NonNull NestedChildCoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flChapter, @NonNull LinearLayoutCompat llFragments,
      @NonNull CardTabIndicator rvChapters, @NonNull RecyclerView rvCourseList,
      @NonNull ShimmerLayout shimmerLayoutContent, @NonNull ShimmerLayout shimmerLayoutTop,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View vPassRate1,
      @NonNull View vPassRate3, @NonNull View vPassRate4, @NonNull View vPassRate5,
      @NonNull View vPassRate6, @NonNull View vPassRate7, @NonNull View vPassRate8,
      @NonNull View vTitle1, @NonNull View vTitle1Icon, @NonNull View vTitle2,
      @NonNull View vTitle3, @NonNull View vTitle4, @NonNull View vTitle5, @NonNull View vTitle6,
      @NonNull View vTitle7, @NonNull View vTitle8, @NonNull CantHScrollVP viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clEmpty1 = clEmpty1;
    this.clEmpty2 = clEmpty2;
    this.clShimmer1 = clShimmer1;
    this.clShimmer3 = clShimmer3;
    this.clShimmer4 = clShimmer4;
    this.clShimmer5 = clShimmer5;
    this.coordinatorLayout = coordinatorLayout;
    this.flChapter = flChapter;
    this.llFragments = llFragments;
    this.rvChapters = rvChapters;
    this.rvCourseList = rvCourseList;
    this.shimmerLayoutContent = shimmerLayoutContent;
    this.shimmerLayoutTop = shimmerLayoutTop;
    this.toolbarLayout = toolbarLayout;
    this.vPassRate1 = vPassRate1;
    this.vPassRate3 = vPassRate3;
    this.vPassRate4 = vPassRate4;
    this.vPassRate5 = vPassRate5;
    this.vPassRate6 = vPassRate6;
    this.vPassRate7 = vPassRate7;
    this.vPassRate8 = vPassRate8;
    this.vTitle1 = vTitle1;
    this.vTitle1Icon = vTitle1Icon;
    this.vTitle2 = vTitle2;
    this.vTitle3 = vTitle3;
    this.vTitle4 = vTitle4;
    this.vTitle5 = vTitle5;
    this.vTitle6 = vTitle6;
    this.vTitle7 = vTitle7;
    this.vTitle8 = vTitle8;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedChildCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgrammingQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgrammingQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches. Passing false keeps root as the layout's own top view, which
    // bind later casts, while a given parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_programming_question_bank, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException; the view is attached before bind runs, so a failed bind leaves
    // it already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgrammingQuestionBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was absent; on success the return inside the block skips the throw below.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants and its generic result is cast to the
      // declared type, so a view with this id but a different class fails with ClassCastException
      // rather than the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_empty_1;
      ConstraintLayout clEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty1 == null) {
        break missingId;
      }

      id = R.id.cl_empty_2;
      ConstraintLayout clEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty2 == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_1;
      ConstraintLayout clShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer1 == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_3;
      ConstraintLayout clShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer3 == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_4;
      ConstraintLayout clShimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer4 == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_5;
      ConstraintLayout clShimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer5 == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks: if it is not a
      // NestedChildCoordinatorLayout, a ClassCastException is thrown before the later ids are
      // checked, even if one of those is also missing.
      NestedChildCoordinatorLayout coordinatorLayout = (NestedChildCoordinatorLayout) rootView;

      id = R.id.fl_chatper;
      FrameLayout flChapter = ViewBindings.findChildViewById(rootView, id);
      if (flChapter == null) {
        break missingId;
      }

      id = R.id.ll_fragments;
      LinearLayoutCompat llFragments = ViewBindings.findChildViewById(rootView, id);
      if (llFragments == null) {
        break missingId;
      }

      id = R.id.rv_chapters;
      CardTabIndicator rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.shimmer_Layout_content;
      ShimmerLayout shimmerLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutContent == null) {
        break missingId;
      }

      id = R.id.shimmer_Layout_top;
      ShimmerLayout shimmerLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutTop == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_1;
      View vPassRate1 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate1 == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_3;
      View vPassRate3 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate3 == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_4;
      View vPassRate4 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate4 == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_5;
      View vPassRate5 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate5 == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_6;
      View vPassRate6 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate6 == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_7;
      View vPassRate7 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate7 == null) {
        break missingId;
      }

      id = R.id.v_pass_rate_8;
      View vPassRate8 = ViewBindings.findChildViewById(rootView, id);
      if (vPassRate8 == null) {
        break missingId;
      }

      id = R.id.v_title1;
      View vTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle1 == null) {
        break missingId;
      }

      id = R.id.v_title_1;
      View vTitle1Icon = ViewBindings.findChildViewById(rootView, id);
      if (vTitle1Icon == null) {
        break missingId;
      }

      id = R.id.v_title2;
      View vTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle2 == null) {
        break missingId;
      }

      id = R.id.v_title_3;
      View vTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle3 == null) {
        break missingId;
      }

      id = R.id.v_title_4;
      View vTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle4 == null) {
        break missingId;
      }

      id = R.id.v_title_5;
      View vTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle5 == null) {
        break missingId;
      }

      id = R.id.v_title_6;
      View vTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle6 == null) {
        break missingId;
      }

      id = R.id.v_title_7;
      View vTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle7 == null) {
        break missingId;
      }

      id = R.id.v_title_8;
      View vTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle8 == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Last of the 31 id lookups; getting past this check means every required child exists.
      CantHScrollVP viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView alongside coordinatorLayout, so both fields
      // refer to one object.
      return new FragmentProgrammingQuestionBankBinding((NestedChildCoordinatorLayout) rootView,
          appBar, clEmpty1, clEmpty2, clShimmer1, clShimmer3, clShimmer4, clShimmer5,
          coordinatorLayout, flChapter, llFragments, rvChapters, rvCourseList, shimmerLayoutContent,
          shimmerLayoutTop, toolbarLayout, vPassRate1, vPassRate3, vPassRate4, vPassRate5,
          vPassRate6, vPassRate7, vPassRate8, vTitle1, vTitle1Icon, vTitle2, vTitle3, vTitle4,
          vTitle5, vTitle6, vTitle7, vTitle8, viewPager);
    }
    // getResourceName returns the full package:id/entry form, so a missing toolbar_layout, for
    // example, yields "Missing required view with ID: <package>:id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
