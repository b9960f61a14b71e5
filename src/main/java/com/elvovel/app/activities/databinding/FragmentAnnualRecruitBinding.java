/*
 * Wraps the inflated fragment_annual_recruit layout. inflate builds the view tree from the layout
 * resource and bind resolves each required child by its id. The private constructor then stores
 * the root and the eleven child views in final fields, which callers use directly. Both inflate
 * overloads end in bind, so a caller may also inflate the layout elsewhere and pass its root to
 * bind. If any required id cannot be found, bind throws a NullPointerException naming that id
 * instead of returning a partly filled object.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.activities.R;
import com.elvovel.app.activities.annualRecruit.widget.PGCTimelineLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 年招页面 ViewBinding
 */
public final class FragmentAnnualRecruitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flHeaderContent;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final FrameLayout flTabIndicator;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView progressBgImage;

  @NonNull
  public final LinearLayout tabDivider;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PGCTimelineLayout timelineLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Some parameter names differ from the fields they fill: headerContent goes into flHeaderContent
   * and headerBgImage into ivHeaderBg, so match arguments by position when editing.
   */
  private FragmentAnnualRecruitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout headerContent, @NonNull FrameLayout progressContainer,
      @NonNull FrameLayout tabIndicatorContainer, @NonNull ImageView headerBgImage,
      @NonNull ImageView progressBgImage, @NonNull LinearLayout tabDivider,
      @NonNull MagicIndicator magicIndicator, @NonNull PGCTimelineLayout timelineLayout,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flHeaderContent = headerContent;
    this.flProgressContainer = progressContainer;
    this.flTabIndicator = tabIndicatorContainer;
    this.ivHeaderBg = headerBgImage;
    this.progressBgImage = progressBgImage;
    this.tabDivider = tabDivider;
    this.magicIndicator = magicIndicator;
    this.timelineLayout = timelineLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAnnualRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, not the parent;
    // the parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_annual_recruit, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualRecruitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every path out of this labeled block other than the return is a break, which falls through
    // to the error below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl_header;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_header_content;
      FrameLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.fl_progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.fl_tab_indicator;
      FrameLayout tabIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView headerBgImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBgImage == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView progressBgImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBgImage == null) {
        break missingId;
      }

      id = R.id.ll_tab_divider;
      LinearLayout tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.timeline_layout;
      PGCTimelineLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAnnualRecruitBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, headerContent, progressContainer, tabIndicatorContainer,
          headerBgImage, progressBgImage, tabDivider, magicIndicator, timelineLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form; for example, if ctl_header is absent, id
    // still equals R.id.ctl_header and the message ends with :id/ctl_header after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
