/*
 * Holds typed references to the views of the fragment_jobv2 layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by resource ID in a fixed order. Lookups stop at the first
 * child that is absent, and bind then throws with that ID's name. When every child is present,
 * bind passes them all to the private constructor, which stores them in final fields that are set
 * once and never reassigned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.elvovel.app.florida.modules.jobV2.customView.WrapTabLayout;
import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nc_core.common.view.CustomRootNestedScrollView;
import com.elvovel.app.nc_core.common.view.PointerViewPager;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentJobv2Binding implements ViewBinding {
  /**
   * Same object as flJobv2Root, because bind casts the root view for both. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clJobv2Toolbar;

  @NonNull
  public final FrameLayout flJobv2MoreOptions;

  @NonNull
  public final FrameLayout flJobv2Root;

  @NonNull
  public final ImageView ivAddJobIcon;

  @NonNull
  public final ImageView ivChange;

  /**
   * Declared as plain View rather than a narrower class, so bind accepts any view type that
   * carries iv_jobv2_root.
   */
  @NonNull
  public final View ivJobv2Root;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llJobSift;

  @NonNull
  public final LinearLayoutCompat llJobv2AddJob;

  @NonNull
  public final LinearLayout llJobv2Mi;

  @NonNull
  public final LinearLayout llJobv2Root;

  @NonNull
  public final ConstraintLayout llJobv2ToJobsearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSubData;

  @NonNull
  public final LinearLayout llSubFragments;

  @NonNull
  public final FrameLayout llToolContainer;

  @NonNull
  public final MagicIndicator miJobv2;

  @NonNull
  public final CustomNestedScrollView nsvJobv2Main;

  @NonNull
  public final CustomRootNestedScrollView nsvJobv2Root;

  @NonNull
  public final NCRefreshLayout refreshLayoutJobv2;

  @NonNull
  public final RecyclerView rvJobv2Tools;

  @NonNull
  public final ImageView shadowJobv2MiNormal;

  @NonNull
  public final TextView tvAddJobLabel;

  @NonNull
  public final TextView tvJobv2JobLatest;

  @NonNull
  public final TextView tvJobv2JobPlace;

  @NonNull
  public final TextView tvJobv2JobRecommend;

  @NonNull
  public final TextView tvJobv2MoreOptions;

  @NonNull
  public final PointerViewPager vpJobv2;

  @NonNull
  public final WrapTabLayout wtlTab;

  /**
   * Reached only from bind after every lookup has succeeded, so each field it stores is non-null.
   */
  private FragmentJobv2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clJobv2Toolbar, @NonNull FrameLayout flJobv2MoreOptions,
      @NonNull FrameLayout flJobv2Root, @NonNull ImageView ivAddJobIcon,
      @NonNull ImageView ivChange, @NonNull View ivJobv2Root, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llJobSift, @NonNull LinearLayoutCompat llJobv2AddJob,
      @NonNull LinearLayout llJobv2Mi, @NonNull LinearLayout llJobv2Root,
      @NonNull ConstraintLayout llJobv2ToJobsearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSubData, @NonNull LinearLayout llSubFragments,
      @NonNull FrameLayout llToolContainer, @NonNull MagicIndicator miJobv2,
      @NonNull CustomNestedScrollView nsvJobv2Main,
      @NonNull CustomRootNestedScrollView nsvJobv2Root,
      @NonNull NCRefreshLayout refreshLayoutJobv2, @NonNull RecyclerView rvJobv2Tools,
      @NonNull ImageView shadowJobv2MiNormal, @NonNull TextView tvAddJobLabel,
      @NonNull TextView tvJobv2JobLatest, @NonNull TextView tvJobv2JobPlace,
      @NonNull TextView tvJobv2JobRecommend, @NonNull TextView tvJobv2MoreOptions,
      @NonNull PointerViewPager vpJobv2, @NonNull WrapTabLayout wtlTab) {
    this.rootView = rootView;
    this.clJobv2Toolbar = clJobv2Toolbar;
    this.flJobv2MoreOptions = flJobv2MoreOptions;
    this.flJobv2Root = flJobv2Root;
    this.ivAddJobIcon = ivAddJobIcon;
    this.ivChange = ivChange;
    this.ivJobv2Root = ivJobv2Root;
    this.ivSearch = ivSearch;
    this.llJobSift = llJobSift;
    this.llJobv2AddJob = llJobv2AddJob;
    this.llJobv2Mi = llJobv2Mi;
    this.llJobv2Root = llJobv2Root;
    this.llJobv2ToJobsearch = llJobv2ToJobsearch;
    this.llSearch = llSearch;
    this.llSubData = llSubData;
    this.llSubFragments = llSubFragments;
    this.llToolContainer = llToolContainer;
    this.miJobv2 = miJobv2;
    this.nsvJobv2Main = nsvJobv2Main;
    this.nsvJobv2Root = nsvJobv2Root;
    this.refreshLayoutJobv2 = refreshLayoutJobv2;
    this.rvJobv2Tools = rvJobv2Tools;
    this.shadowJobv2MiNormal = shadowJobv2MiNormal;
    this.tvAddJobLabel = tvAddJobLabel;
    this.tvJobv2JobLatest = tvJobv2JobLatest;
    this.tvJobv2JobPlace = tvJobv2JobPlace;
    this.tvJobv2JobRecommend = tvJobv2JobRecommend;
    this.tvJobv2MoreOptions = tvJobv2MoreOptions;
    this.vpJobv2 = vpJobv2;
    this.wtlTab = wtlTab;
  }

  /**
   * Returns the FrameLayout root, narrowing the View return type declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentJobv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent then supplies only layout parameters,
    // and inflate returns the layout's own root rather than the parent, which bind needs.
    // Attaching, when asked for, is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_jobv2, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout lacking any required ID fails during
    // this call rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentJobv2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break leaves the labelled block, the
    // code below it knows which view was missing.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor call and falls through
    // to the throw. Checks run in order, so only the first absent view is reported. For example,
    // if cl_jobv2_toolbar is found but fl_jobv2_more_options is not, id still holds
    // R.id.fl_jobv2_more_options at the break, and the message names that resource.
    missingId: {
      id = R.id.cl_jobv2_toolbar;
      ConstraintLayout clJobv2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (clJobv2Toolbar == null) {
        break missingId;
      }

      id = R.id.fl_jobv2_more_options;
      FrameLayout flJobv2MoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (flJobv2MoreOptions == null) {
        break missingId;
      }

      // flJobv2Root is the root view itself, taken by cast rather than by lookup. A root that is
      // not a FrameLayout fails here with ClassCastException instead of the missing-view error.
      // The cast leaves id at the previous lookup's value, which the next line overwrites.
      FrameLayout flJobv2Root = (FrameLayout) rootView;

      id = R.id.ivAddJobIcon;
      ImageView ivAddJobIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddJobIcon == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_jobv2_root;
      View ivJobv2Root = ViewBindings.findChildViewById(rootView, id);
      if (ivJobv2Root == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_job_sift;
      LinearLayout llJobSift = ViewBindings.findChildViewById(rootView, id);
      if (llJobSift == null) {
        break missingId;
      }

      id = R.id.ll_jobv2_addJob;
      LinearLayoutCompat llJobv2AddJob = ViewBindings.findChildViewById(rootView, id);
      if (llJobv2AddJob == null) {
        break missingId;
      }

      id = R.id.ll_jobv2_mi;
      LinearLayout llJobv2Mi = ViewBindings.findChildViewById(rootView, id);
      if (llJobv2Mi == null) {
        break missingId;
      }

      id = R.id.ll_jobv2_root;
      LinearLayout llJobv2Root = ViewBindings.findChildViewById(rootView, id);
      if (llJobv2Root == null) {
        break missingId;
      }

      id = R.id.ll_jobv2_to_jobsearch;
      ConstraintLayout llJobv2ToJobsearch = ViewBindings.findChildViewById(rootView, id);
      if (llJobv2ToJobsearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sub_data;
      LinearLayout llSubData = ViewBindings.findChildViewById(rootView, id);
      if (llSubData == null) {
        break missingId;
      }

      id = R.id.ll_sub_fragments;
      LinearLayout llSubFragments = ViewBindings.findChildViewById(rootView, id);
      if (llSubFragments == null) {
        break missingId;
      }

      id = R.id.ll_tool_container;
      FrameLayout llToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolContainer == null) {
        break missingId;
      }

      id = R.id.mi_jobv2;
      MagicIndicator miJobv2 = ViewBindings.findChildViewById(rootView, id);
      if (miJobv2 == null) {
        break missingId;
      }

      id = R.id.nsv_jobv2_main;
      CustomNestedScrollView nsvJobv2Main = ViewBindings.findChildViewById(rootView, id);
      if (nsvJobv2Main == null) {
        break missingId;
      }

      id = R.id.nsv_jobv2_root;
      CustomRootNestedScrollView nsvJobv2Root = ViewBindings.findChildViewById(rootView, id);
      if (nsvJobv2Root == null) {
        break missingId;
      }

      id = R.id.refresh_layout_jobv2;
      NCRefreshLayout refreshLayoutJobv2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutJobv2 == null) {
        break missingId;
      }

      id = R.id.rv_jobv2_tools;
      RecyclerView rvJobv2Tools = ViewBindings.findChildViewById(rootView, id);
      if (rvJobv2Tools == null) {
        break missingId;
      }

      id = R.id.shadow_jobv2_mi_normal;
      ImageView shadowJobv2MiNormal = ViewBindings.findChildViewById(rootView, id);
      if (shadowJobv2MiNormal == null) {
        break missingId;
      }

      id = R.id.tvAddJobLabel;
      TextView tvAddJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddJobLabel == null) {
        break missingId;
      }

      id = R.id.tv_jobv2_job_latest;
      TextView tvJobv2JobLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvJobv2JobLatest == null) {
        break missingId;
      }

      id = R.id.tv_jobv2_job_place;
      TextView tvJobv2JobPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvJobv2JobPlace == null) {
        break missingId;
      }

      id = R.id.tv_jobv2_job_recommend;
      TextView tvJobv2JobRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvJobv2JobRecommend == null) {
        break missingId;
      }

      id = R.id.tv_jobv2_more_options;
      TextView tvJobv2MoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvJobv2MoreOptions == null) {
        break missingId;
      }

      id = R.id.vp_jobv2;
      PointerViewPager vpJobv2 = ViewBindings.findChildViewById(rootView, id);
      if (vpJobv2 == null) {
        break missingId;
      }

      id = R.id.wtl_Tab;
      WrapTabLayout wtlTab = ViewBindings.findChildViewById(rootView, id);
      if (wtlTab == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and flJobv2Root hand back
      // the same FrameLayout.
      return new FragmentJobv2Binding((FrameLayout) rootView, clJobv2Toolbar, flJobv2MoreOptions,
          flJobv2Root, ivAddJobIcon, ivChange, ivJobv2Root, ivSearch, llJobSift, llJobv2AddJob,
          llJobv2Mi, llJobv2Root, llJobv2ToJobsearch, llSearch, llSubData, llSubFragments,
          llToolContainer, miJobv2, nsvJobv2Main, nsvJobv2Root, refreshLayoutJobv2, rvJobv2Tools,
          shadowJobv2MiNormal, tvAddJobLabel, tvJobv2JobLatest, tvJobv2JobPlace, tvJobv2JobRecommend,
          tvJobv2MoreOptions, vpJobv2, wtlTab);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field to surface later, when the view is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
