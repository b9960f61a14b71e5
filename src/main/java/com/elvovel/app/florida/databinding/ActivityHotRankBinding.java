/*
 * Binds the hot-rank layout, rooted in a CoordinatorLayout, to twelve typed child references: app
 * bar, collapsing toolbar, header frame and three header images, two toolbars, two divider views,
 * a tab indicator and a ViewPager2. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and either builds the binding with all twelve or throws,
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding never holds a partial set of views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHotRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivHeaderTxt;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final Toolbar toolbarFake;

  /**
   * Both dividers are typed as plain View, so bind stores them without any cast and accepts any
   * view class under their ids.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityHotRankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flHeader, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivHeaderIcon, @NonNull ImageView ivHeaderTxt,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull MagicIndicator tabIndicator,
      @NonNull NCCommonSimpleToolbar toolbar, @NonNull Toolbar toolbarFake,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flHeader = flHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivHeaderTxt = ivHeaderTxt;
    this.mainCollapsing = mainCollapsing;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.toolbarFake = toolbarFake;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // container and stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call; attaching happens separately through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path after it. Only a full
    // run through all twelve lookups reaches the return inside the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_header_txt;
      ImageView ivHeaderTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTxt == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Two toolbar ids are resolved with different types: toolbar as NCCommonSimpleToolbar and
      // toolbar_fake as an AppCompat Toolbar. A view of another class under either id fails at its
      // cast with ClassCastException rather than reaching the missing-view exception.
      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar =
          (NCCommonSimpleToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_fake;
      Toolbar toolbarFake = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarFake == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child is found, so a wrong root
      // type is reported only when no child is missing.
      return new ActivityHotRankBinding((CoordinatorLayout) rootView, appBar, flHeader, ivHeaderBg,
          ivHeaderIcon, ivHeaderTxt, mainCollapsing, tabIndicator, toolbar, toolbarFake, vDivider1,
          vDivider2, vpContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so a missing vp_content yields a message ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
