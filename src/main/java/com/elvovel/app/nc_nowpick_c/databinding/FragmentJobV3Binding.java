/*
 * Holds typed references to the views of the fragment_job_v3 layout, so callers reach them without
 * repeated findViewById calls. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind looks up each
 * required view in a fixed order. On the first view it cannot find, it throws with that view's
 * resource name; otherwise it hands every view to the private constructor. All fields are final,
 * so each instance stays tied to one inflated view tree.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nc_core.common.view.CustomRootNestedScrollView;
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.jobV3.widget.JobV3PageHeaderView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentJobV3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets this field and rootFrameLayout to
   * the same object.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout miContainer;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final ImageView addJobIcon;

  /**
   * Kept as a plain View because bind stores the view carrying iv_jobv2_root without any cast,
   * unlike most other fields.
   */
  @NonNull
  public final View rootDecor;

  @NonNull
  public final LinearLayoutCompat addJobLayout;

  @NonNull
  public final LinearLayout jobRootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout subDataLayout;

  @NonNull
  public final MagicIndicator jobTabIndicator;

  @NonNull
  public final MagicIndicator recruitIndicator;

  /**
   * Inner scroll view, held apart from rootScrollView; each is found by its own id and has its own
   * custom class.
   */
  @NonNull
  public final CustomNestedScrollView mainScrollView;

  @NonNull
  public final CustomRootNestedScrollView rootScrollView;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView addJobLabel;

  /**
   * Nested binding for the included error-tips layout, built from the view found under v_empty
   * rather than stored as a view itself.
   */
  @NonNull
  public final LayoutErrorTipsCoreBinding errorTips;

  /**
   * Nested binding for the included skeleton layout, built from the view found under v_skeleton.
   */
  @NonNull
  public final LayoutJobv3SkeletonBinding skeletonBinding;

  @NonNull
  public final JobV3PageHeaderView headerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private FragmentJobV3Binding(@NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout miContainer, @NonNull ConstraintLayout toolbarContainer,
      @NonNull FrameLayout rootFrameLayout, @NonNull ImageView addJobIcon,
      @NonNull View rootDecor, @NonNull LinearLayoutCompat addJobLayout,
      @NonNull LinearLayout jobRootLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout subDataLayout, @NonNull MagicIndicator jobTabIndicator,
      @NonNull MagicIndicator recruitIndicator, @NonNull CustomNestedScrollView mainScrollView,
      @NonNull CustomRootNestedScrollView rootScrollView, @NonNull NCRefreshLayout refreshLayout,
      @NonNull View shadowView, @NonNull TextView addJobLabel,
      @NonNull LayoutErrorTipsCoreBinding errorTips,
      @NonNull LayoutJobv3SkeletonBinding skeletonBinding,
      @NonNull JobV3PageHeaderView headerView, @NonNull ViewPager viewPager) {
    this.rootFrame = rootFrame;
    this.miContainer = miContainer;
    this.toolbarContainer = toolbarContainer;
    this.rootFrameLayout = rootFrameLayout;
    this.addJobIcon = addJobIcon;
    this.rootDecor = rootDecor;
    this.addJobLayout = addJobLayout;
    this.jobRootLayout = jobRootLayout;
    this.searchLayout = searchLayout;
    this.subDataLayout = subDataLayout;
    this.jobTabIndicator = jobTabIndicator;
    this.recruitIndicator = recruitIndicator;
    this.mainScrollView = mainScrollView;
    this.rootScrollView = rootScrollView;
    this.refreshLayout = refreshLayout;
    this.shadowView = shadowView;
    this.addJobLabel = addJobLabel;
    this.errorTips = errorTips;
    this.skeletonBinding = skeletonBinding;
    this.headerView = headerView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout that bind received; when the binding came from inflate, this is the
   * root of fragment_job_v3.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Same as inflate(inflater, null, false): builds the tree with no parent and leaves it
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentJobV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent still supplies
    // LayoutParams for the root. Attaching happens separately below, so bind always gets the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_job_v3, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobV3Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // is reached only when every view was found.
    missingId: {
      id = R.id.cl_jobv2_mi;
      ConstraintLayout miContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (miContainer == null) {
        break missingId;
      }

      id = R.id.cl_jobv2_toolbar;
      ConstraintLayout toolbarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field and rootFrame are the same view.
      // A root that is not a FrameLayout fails here with ClassCastException instead of the
      // missing-id error.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.ivAddJobIcon;
      ImageView addJobIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addJobIcon == null) {
        break missingId;
      }

      id = R.id.iv_jobv2_root;
      // No cast, so any view type with this id is accepted.
      View rootDecor = ViewBindings.findChildViewById(rootView, id);
      if (rootDecor == null) {
        break missingId;
      }

      id = R.id.ll_jobv2_addJob;
      LinearLayoutCompat addJobLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addJobLayout == null) {
        break missingId;
      }

      id = R.id.ll_jobv2_root;
      LinearLayout jobRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_data;
      LinearLayout subDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subDataLayout == null) {
        break missingId;
      }

      id = R.id.mi_job_tab;
      MagicIndicator jobTabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (jobTabIndicator == null) {
        break missingId;
      }

      id = R.id.mi_recruit;
      MagicIndicator recruitIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (recruitIndicator == null) {
        break missingId;
      }

      id = R.id.nsv_jobv2_main;
      CustomNestedScrollView mainScrollView = (CustomNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.nsv_jobv2_root;
      CustomRootNestedScrollView rootScrollView = (CustomRootNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout_jobv2;
      NCRefreshLayout refreshLayout = (NCRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shadow_jobv2_mi_normal;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvAddJobLabel;
      TextView addJobLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addJobLabel == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View errorTipsView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsView == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; binding its children is left to
      // LayoutErrorTipsCoreBinding.bind.
      LayoutErrorTipsCoreBinding errorTips = LayoutErrorTipsCoreBinding.bind(errorTipsView);

      id = R.id.v_skeleton;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      // As with errorTips, this checks only that the included root exists, then delegates to that
      // layout's own bind.
      LayoutJobv3SkeletonBinding skeletonBinding = LayoutJobv3SkeletonBinding.bind(skeletonView);

      id = R.id.view_header;
      JobV3PageHeaderView headerView = (JobV3PageHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.vp_jobv3;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the getRoot field; the earlier cast for rootFrameLayout already
      // proved it is a FrameLayout.
      return new FragmentJobV3Binding((FrameLayout) rootView, miContainer, toolbarContainer,
          rootFrameLayout, addJobIcon, rootDecor, addJobLayout, jobRootLayout, searchLayout,
          subDataLayout, jobTabIndicator, recruitIndicator, mainScrollView, rootScrollView,
          refreshLayout, shadowView, addJobLabel, errorTips, skeletonBinding, headerView,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException. The lookup order decides which
    // view is named when several are absent: with both v_empty and vp_jobv3 gone, only v_empty is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
