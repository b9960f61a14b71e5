/*
 * Holds typed references to the views of the fragment_question_list_sub layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or hands an already inflated root straight to bind.
 * bind resolves twenty-eight child views by resource id in a fixed order and only then calls the
 * private constructor, so every public field of an instance is non-null. The root must be a
 * LinearLayoutCompat, and getRoot returns it for placing in a fragment or container.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.programmingquestionbank.InterceptHScrollRv;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

/**
 * @noinspection ALL
 */
public final class FragmentQuestionListSubBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed only through getRoot; bind fills it by casting
   * the given view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clShimmer1;

  @NonNull
  public final ConstraintLayout clShimmer3;

  @NonNull
  public final ConstraintLayout clShimmer4;

  @NonNull
  public final ConstraintLayout clShimmer5;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llRvs;

  @NonNull
  public final RecyclerView rvComplexQuestionList;

  /**
   * Typed as InterceptHScrollRv, so the view under rv_filter must be of that class; otherwise the
   * assignment in bind throws ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final InterceptHScrollRv rvFilter;

  /**
   * Typed as LoadMoreRecyclerView, so a plain RecyclerView under rv_question_list fails in bind
   * with ClassCastException rather than being accepted.
   */
  @NonNull
  public final LoadMoreRecyclerView rvQuestionList;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * The vPassRate and vTitle fields are plain View, so any view type under those ids satisfies
   * bind.
   */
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

  /**
   * Private so instances come only from bind, which checks each argument for null first; the
   * constructor itself stores them without checks.
   */
  private FragmentQuestionListSubBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clShimmer1,
      @NonNull ConstraintLayout clShimmer3, @NonNull ConstraintLayout clShimmer4,
      @NonNull ConstraintLayout clShimmer5, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivFilter, @NonNull LinearLayoutCompat llFilter,
      @NonNull LinearLayoutCompat llRvs, @NonNull RecyclerView rvComplexQuestionList,
      @NonNull InterceptHScrollRv rvFilter, @NonNull LoadMoreRecyclerView rvQuestionList,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView tvFilter, @NonNull View vPassRate1,
      @NonNull View vPassRate3, @NonNull View vPassRate4, @NonNull View vPassRate5,
      @NonNull View vPassRate6, @NonNull View vPassRate7, @NonNull View vPassRate8,
      @NonNull View vTitle1, @NonNull View vTitle3, @NonNull View vTitle4, @NonNull View vTitle5,
      @NonNull View vTitle6, @NonNull View vTitle7, @NonNull View vTitle8) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clShimmer1 = clShimmer1;
    this.clShimmer3 = clShimmer3;
    this.clShimmer4 = clShimmer4;
    this.clShimmer5 = clShimmer5;
    this.flContainer = flContainer;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.llRvs = llRvs;
    this.rvComplexQuestionList = rvComplexQuestionList;
    this.rvFilter = rvFilter;
    this.rvQuestionList = rvQuestionList;
    this.shimmerLayout = shimmerLayout;
    this.tvFilter = tvFilter;
    this.vPassRate1 = vPassRate1;
    this.vPassRate3 = vPassRate3;
    this.vPassRate4 = vPassRate4;
    this.vPassRate5 = vPassRate5;
    this.vPassRate6 = vPassRate6;
    this.vPassRate7 = vPassRate7;
    this.vPassRate8 = vPassRate8;
    this.vTitle1 = vTitle1;
    this.vTitle3 = vTitle3;
    this.vTitle4 = vTitle4;
    this.vTitle5 = vTitle5;
    this.vTitle6 = vTitle6;
    this.vTitle7 = vTitle7;
    this.vTitle8 = vTitle8;
  }

  /**
   * Returns the same view passed to bind, so after inflate with attachToParent true it is already
   * a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentQuestionListSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for resolving layout params and always passes attach false,
   * then attaches with addView; this lets bind receive the layout's own root, whereas inflating
   * with attach true would return the parent. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentQuestionListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in field order, assigning id before every lookup so that a break out
   * of the labeled block leaves id holding the lookup that failed. The first absent view stops the
   * search, so later ones are not reported. Example: if only v_title_8 is absent, all 27 earlier
   * lookups succeed, id is R.id.v_title_8 at the break, and the message ends with its full
   * resource name in the form package:id/v_title_8.
   */
  @NonNull
  public static FragmentQuestionListSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_filter;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when no descendant carries the id.
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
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

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_rvs;
      LinearLayoutCompat llRvs = ViewBindings.findChildViewById(rootView, id);
      if (llRvs == null) {
        break missingId;
      }

      id = R.id.rv_complex_question_list;
      RecyclerView rvComplexQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvComplexQuestionList == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      InterceptHScrollRv rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      LoadMoreRecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.shimmer_Layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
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

      id = R.id.v_title_1;
      View vTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle1 == null) {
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

      // The cast assumes the root is a LinearLayoutCompat; any other root throws
      // ClassCastException here even though every child was found.
      return new FragmentQuestionListSubBinding((LinearLayoutCompat) rootView, clFilter,
          clShimmer1, clShimmer3, clShimmer4, clShimmer5, flContainer, ivFilter, llFilter, llRvs,
          rvComplexQuestionList, rvFilter, rvQuestionList, shimmerLayout, tvFilter, vPassRate1,
          vPassRate3, vPassRate4, vPassRate5, vPassRate6, vPassRate7, vPassRate8, vTitle1, vTitle3,
          vTitle4, vTitle5, vTitle6, vTitle7, vTitle8);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
