/*
 * Binds the level-one expound list layout, whose root is a plain `CoordinatorLayout`, to seventeen
 * required descendants. Besides the app bar, sift row, sort indicator and list, it holds a
 * collapsing toolbar, a job-category group, a job sift group and several text labels. `inflate`
 * reads `fragment_expound_list_layout_level1` and passes the root to `bind`. `bind` resolves every
 * id before constructing the binding, so a returned binding never has a null field. It shares
 * several id names with the non-level layout, such as `app_bar`, `cl_sift` and `rv_Expound_list`,
 * which resolve to the same `R.id` constants.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class FragmentExpoundListLayoutLevel1Binding implements ViewBinding {
  /**
   * Typed as `CoordinatorLayout` so that `getRoot` hands callers the concrete container without a
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView acivArrowCompany;

  @NonNull
  public final AppCompatImageView acivArrowJob;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clJobCategory;

  @NonNull
  public final ConstraintLayout clSift;

  @NonNull
  public final CardTabIndicator ctiSortInd;

  @NonNull
  public final AppCompatImageView ivJobCategory;

  @NonNull
  public final LinearLayoutCompat llJobCategory;

  @NonNull
  public final LinearLayoutCompat llSiftCompany;

  @NonNull
  public final LinearLayoutCompat llSiftJob;

  /**
   * This is the same `rv_Expound_list` id, capital E included, used by the other expound list
   * binding. Because `bind` searches only under this root, reusing the id across layouts does not
   * mix up the two trees.
   */
  @NonNull
  public final LoadMoreRecyclerView rvExpoundList;

  /**
   * Bound as a required view like the others, so a layout variant without a collapsing toolbar
   * cannot be bound by this class at all.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvJobExchange;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvSiftCompany;

  @NonNull
  public final TextView tvSiftJob;

  private FragmentExpoundListLayoutLevel1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView acivArrowCompany, @NonNull AppCompatImageView acivArrowJob,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clJobCategory,
      @NonNull ConstraintLayout clSift, @NonNull CardTabIndicator ctiSortInd,
      @NonNull AppCompatImageView ivJobCategory, @NonNull LinearLayoutCompat llJobCategory,
      @NonNull LinearLayoutCompat llSiftCompany, @NonNull LinearLayoutCompat llSiftJob,
      @NonNull LoadMoreRecyclerView rvExpoundList, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvJobCategory, @NonNull TextView tvJobExchange, @NonNull TextView tvLearn,
      @NonNull TextView tvSiftCompany, @NonNull TextView tvSiftJob) {
    this.rootView = rootView;
    this.acivArrowCompany = acivArrowCompany;
    this.acivArrowJob = acivArrowJob;
    this.appBar = appBar;
    this.clJobCategory = clJobCategory;
    this.clSift = clSift;
    this.ctiSortInd = ctiSortInd;
    this.ivJobCategory = ivJobCategory;
    this.llJobCategory = llJobCategory;
    this.llSiftCompany = llSiftCompany;
    this.llSiftJob = llSiftJob;
    this.rvExpoundList = rvExpoundList;
    this.toolbarLayout = toolbarLayout;
    this.tvJobCategory = tvJobCategory;
    this.tvJobExchange = tvJobExchange;
    this.tvLearn = tvLearn;
    this.tvSiftCompany = tvSiftCompany;
    this.tvSiftJob = tvSiftJob;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundListLayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundListLayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can produce matching layout params.
    // Attachment happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_expound_list_layout_level1, parent, false);
    // A true `attachToParent` with a null parent ends in a `NullPointerException` from `addView`.
    // This overload gives no other guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundListLayoutLevel1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The seventeen lookups run alphabetically by id name, from `aciv_arrow_company` to
    // `tv_sift_job`, each overwriting `id` before the search. Only the first failure is seen. For
    // example, if `cl_job_category` and `tv_learn` are both absent, the break happens with `id`
    // set to `R.id.cl_job_category`, the fourth lookup. The remaining thirteen are then skipped.
    missingId: {
      id = R.id.aciv_arrow_company;
      AppCompatImageView acivArrowCompany = ViewBindings.findChildViewById(rootView, id);
      if (acivArrowCompany == null) {
        break missingId;
      }

      id = R.id.aciv_arrow_job;
      AppCompatImageView acivArrowJob = ViewBindings.findChildViewById(rootView, id);
      if (acivArrowJob == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_job_category;
      ConstraintLayout clJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (clJobCategory == null) {
        break missingId;
      }

      id = R.id.cl_sift;
      ConstraintLayout clSift = ViewBindings.findChildViewById(rootView, id);
      if (clSift == null) {
        break missingId;
      }

      id = R.id.cti_sort_ind;
      CardTabIndicator ctiSortInd = ViewBindings.findChildViewById(rootView, id);
      if (ctiSortInd == null) {
        break missingId;
      }

      id = R.id.iv_job_category;
      AppCompatImageView ivJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivJobCategory == null) {
        break missingId;
      }

      id = R.id.ll_job_category;
      LinearLayoutCompat llJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (llJobCategory == null) {
        break missingId;
      }

      id = R.id.ll_sift_company;
      LinearLayoutCompat llSiftCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSiftCompany == null) {
        break missingId;
      }

      id = R.id.ll_sift_job;
      LinearLayoutCompat llSiftJob = ViewBindings.findChildViewById(rootView, id);
      if (llSiftJob == null) {
        break missingId;
      }

      id = R.id.rv_Expound_list;
      LoadMoreRecyclerView rvExpoundList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpoundList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_job_category;
      TextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tv_job_exchange;
      TextView tvJobExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvJobExchange == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_sift_company;
      TextView tvSiftCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftCompany == null) {
        break missingId;
      }

      id = R.id.tv_sift_job;
      TextView tvSiftJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftJob == null) {
        break missingId;
      }

      // All seventeen locals are non-null at this point. The argument order must match the
      // constructor's parameter order, because several neighbours share a type, such as the
      // `TextView`s or the `LinearLayoutCompat`s. Swapping two of them would still compile.
      return new FragmentExpoundListLayoutLevel1Binding((CoordinatorLayout) rootView,
          acivArrowCompany, acivArrowJob, appBar, clJobCategory, clSift, ctiSortInd, ivJobCategory,
          llJobCategory, llSiftCompany, llSiftJob, rvExpoundList, toolbarLayout, tvJobCategory,
          tvJobExchange, tvLearn, tvSiftCompany, tvSiftJob);
    }
    // The reported name has the form `package:id/entry`, naming the earliest absent view in the
    // lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
