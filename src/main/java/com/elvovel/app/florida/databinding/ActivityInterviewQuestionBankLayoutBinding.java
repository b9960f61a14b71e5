/*
 * Binds a ConstraintLayout-rooted layout to eighteen typed child references: an inner
 * CoordinatorLayout with an AppBarLayout, a CollapsingToolbarLayout and a Toolbar, a
 * MagicIndicator, a ViewPager, several image views, NCTextView labels and plain background views.
 * inflate creates the tree and passes it to bind. bind looks up every id in a fixed order and
 * either returns a binding holding all eighteen or throws a NullPointerException naming the first
 * id not found. Unlike the other bindings, its ids are written in camelCase, so the id names match
 * the field names exactly.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInterviewQuestionBankLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. This is the ConstraintLayout root, not the
   * CoordinatorLayout held in clTopicTerminalRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A descendant CoordinatorLayout found by id. getRoot never returns it, so code needing the
   * coordinator must use this field.
   */
  @NonNull
  public final CoordinatorLayout clTopicTerminalRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  /**
   * Declared as LinearLayoutCompat, so bind casts the view under flMagicIndicator to that type. A
   * view of another class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat flMagicIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShadowMid;

  /**
   * Typed as AppCompatImageView while ivBack and ivShadowMid are plain ImageView. The layout must
   * therefore supply an AppCompatImageView or a subclass under ivSift.
   */
  @NonNull
  public final AppCompatImageView ivSift;

  @NonNull
  public final LinearLayoutCompat llcSift;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final NCTextView nctvAddType;

  @NonNull
  public final NCTextView nctvInterviewQueBankSearch;

  @NonNull
  public final NCTextView nctvSift;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final NCTextView tvTitle;

  /**
   * Both background views are held as plain View, so any view class under vAppBarBg or vTitleBg is
   * accepted without a cast.
   */
  @NonNull
  public final View vAppBarBg;

  @NonNull
  public final View vTitleBg;

  @NonNull
  public final ViewPager vpSubFragment;

  private ActivityInterviewQuestionBankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull ConstraintLayout clTitle,
      @NonNull CoordinatorLayout clTopicTerminalRoot,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull LinearLayoutCompat flMagicIndicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivShadowMid, @NonNull AppCompatImageView ivSift,
      @NonNull LinearLayoutCompat llcSift, @NonNull MagicIndicator miIndicator,
      @NonNull NCTextView nctvAddType, @NonNull NCTextView nctvInterviewQueBankSearch,
      @NonNull NCTextView nctvSift, @NonNull Toolbar tbToolbar, @NonNull NCTextView tvTitle,
      @NonNull View vAppBarBg, @NonNull View vTitleBg, @NonNull ViewPager vpSubFragment) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.clTitle = clTitle;
    this.clTopicTerminalRoot = clTopicTerminalRoot;
    this.ctlToolbar = ctlToolbar;
    this.flMagicIndicator = flMagicIndicator;
    this.ivBack = ivBack;
    this.ivShadowMid = ivShadowMid;
    this.ivSift = ivSift;
    this.llcSift = llcSift;
    this.miIndicator = miIndicator;
    this.nctvAddType = nctvAddType;
    this.nctvInterviewQueBankSearch = nctvInterviewQueBankSearch;
    this.nctvSift = nctvSift;
    this.tbToolbar = tbToolbar;
    this.tvTitle = tvTitle;
    this.vAppBarBg = vAppBarBg;
    this.vTitleBg = vTitleBg;
    this.vpSubFragment = vpSubFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewQuestionBankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, giving a detached root with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewQuestionBankLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false regardless of the flag, then added by hand below. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_interview_question_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewQuestionBankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id at the failing view. For example,
    // if ablAppBar and vpSubFragment are both absent, only ablAppBar is reported, because the
    // search stops at the first failure.
    missingId: {
      id = R.id.ablAppBar;
      AppBarLayout ablAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTopicTerminalRoot;
      CoordinatorLayout clTopicTerminalRoot =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopicTerminalRoot == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.flMagicIndicator;
      LinearLayoutCompat flMagicIndicator =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShadowMid;
      ImageView ivShadowMid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadowMid == null) {
        break missingId;
      }

      id = R.id.ivSift;
      AppCompatImageView ivSift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.llcSift;
      LinearLayoutCompat llcSift = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llcSift == null) {
        break missingId;
      }

      id = R.id.miIndicator;
      MagicIndicator miIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.nctvAddType;
      NCTextView nctvAddType = (NCTextView) ViewBindings.findChildViewById(rootView, id);
      if (nctvAddType == null) {
        break missingId;
      }

      id = R.id.nctvInterviewQueBankSearch;
      // The search text view is looked up after nctvAddType and before nctvSift. That position
      // only matters for which id is named when more than one is missing.
      NCTextView nctvInterviewQueBankSearch =
          (NCTextView) ViewBindings.findChildViewById(rootView, id);
      if (nctvInterviewQueBankSearch == null) {
        break missingId;
      }

      id = R.id.nctvSift;
      NCTextView nctvSift = (NCTextView) ViewBindings.findChildViewById(rootView, id);
      if (nctvSift == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NCTextView tvTitle = (NCTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAppBarBg;
      View vAppBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vAppBarBg == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vpSubFragment;
      ViewPager vpSubFragment = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpSubFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException only when no child is missing.
      return new ActivityInterviewQuestionBankLayoutBinding((ConstraintLayout) rootView, ablAppBar,
          clTitle, clTopicTerminalRoot, ctlToolbar, flMagicIndicator, ivBack, ivShadowMid, ivSift,
          llcSift, miIndicator, nctvAddType, nctvInterviewQueBankSearch, nctvSift, tbToolbar,
          tvTitle, vAppBarBg, vTitleBg, vpSubFragment);
    }
    // getResourceName gives a package:type/name string, so a missing tvTitle produces a message
    // ending in id/tvTitle rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
