/*
 * Binds the inflated activity_specialized_exercise_layout view tree to typed, non-null fields, one
 * per view id the code needs. Callers either let inflate create the tree or pass an existing root
 * to bind. Both paths end in bind, which looks up every id in a fixed order and calls the private
 * constructor only once all lookups have succeeded. The result is an immutable holder whose
 * getRoot returns the outermost ConstraintLayout, and whose public fields let callers reach each
 * child view without calling findViewById themselves.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Each instance holds final references fixed at construction, so the same binding always points at
 * the same view objects for the life of that view tree.
 */
public final class ActivitySpecializedExerciseLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; it is the view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout clGotoTestHistory;

  @NonNull
  public final ConstraintLayout clGotoWrongBook;

  @NonNull
  public final ConstraintLayout clTestInfo;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Despite its name this is not the binding's root: bind finds it as a descendant of rootView,
   * and getRoot never returns it.
   */
  @NonNull
  public final CoordinatorLayout clTopicTerminalRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final LinearLayoutCompat flMagicIndicator;

  @NonNull
  public final FrameLayout flTypeAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShadowMid;

  @NonNull
  public final ImageView ivTestHistoryIcon;

  @NonNull
  public final ImageView ivTestHistoryIconArrow;

  @NonNull
  public final ImageView ivWrongBookIcon;

  @NonNull
  public final ImageView ivWrongBookIconArrow;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final NCTextView ncTvCommitNumLabel;

  @NonNull
  public final NCTextView ncTvPassRateLabel;

  @NonNull
  public final NCTextView ncTvReplyNumLabel;

  @NonNull
  public final NCTextView ncTvRightAnswerCount;

  @NonNull
  public final NCTextView ncTvRightAnswerRate;

  @NonNull
  public final NCTextView ncTvTestedCount;

  @NonNull
  public final NCTextView nctvAddType;

  @NonNull
  public final NCTextView nctvTestHistory;

  @NonNull
  public final NCTextView nctvWrongBook;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final NCTextView tvTitle;

  @NonNull
  public final View vAppBarBg;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vTitleBg;

  @NonNull
  public final ViewPager vpSubFragment;

  private ActivitySpecializedExerciseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull ConstraintLayout clGotoTestHistory,
      @NonNull ConstraintLayout clGotoWrongBook, @NonNull ConstraintLayout clTestInfo,
      @NonNull ConstraintLayout clTitle, @NonNull CoordinatorLayout clTopicTerminalRoot,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull LinearLayoutCompat flMagicIndicator,
      @NonNull FrameLayout flTypeAll, @NonNull ImageView ivBack, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShadowMid, @NonNull ImageView ivTestHistoryIcon,
      @NonNull ImageView ivTestHistoryIconArrow, @NonNull ImageView ivWrongBookIcon,
      @NonNull ImageView ivWrongBookIconArrow, @NonNull MagicIndicator miIndicator,
      @NonNull NCTextView ncTvCommitNumLabel, @NonNull NCTextView ncTvPassRateLabel,
      @NonNull NCTextView ncTvReplyNumLabel, @NonNull NCTextView ncTvRightAnswerCount,
      @NonNull NCTextView ncTvRightAnswerRate, @NonNull NCTextView ncTvTestedCount,
      @NonNull NCTextView nctvAddType, @NonNull NCTextView nctvTestHistory,
      @NonNull NCTextView nctvWrongBook, @NonNull Toolbar tbToolbar, @NonNull NCTextView tvTitle,
      @NonNull View vAppBarBg, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vTitleBg, @NonNull ViewPager vpSubFragment) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.clGotoTestHistory = clGotoTestHistory;
    this.clGotoWrongBook = clGotoWrongBook;
    this.clTestInfo = clTestInfo;
    this.clTitle = clTitle;
    this.clTopicTerminalRoot = clTopicTerminalRoot;
    this.ctlToolbar = ctlToolbar;
    this.flMagicIndicator = flMagicIndicator;
    this.flTypeAll = flTypeAll;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivShadowMid = ivShadowMid;
    this.ivTestHistoryIcon = ivTestHistoryIcon;
    this.ivTestHistoryIconArrow = ivTestHistoryIconArrow;
    this.ivWrongBookIcon = ivWrongBookIcon;
    this.ivWrongBookIconArrow = ivWrongBookIconArrow;
    this.miIndicator = miIndicator;
    this.ncTvCommitNumLabel = ncTvCommitNumLabel;
    this.ncTvPassRateLabel = ncTvPassRateLabel;
    this.ncTvReplyNumLabel = ncTvReplyNumLabel;
    this.ncTvRightAnswerCount = ncTvRightAnswerCount;
    this.ncTvRightAnswerRate = ncTvRightAnswerRate;
    this.ncTvTestedCount = ncTvTestedCount;
    this.nctvAddType = nctvAddType;
    this.nctvTestHistory = nctvTestHistory;
    this.nctvWrongBook = nctvWrongBook;
    this.tbToolbar = tbToolbar;
    this.tvTitle = tvTitle;
    this.vAppBarBg = vAppBarBg;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vTitleBg = vTitleBg;
    this.vpSubFragment = vpSubFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, so generic code can hand this tree to setContentView or a parent
    // without knowing the concrete binding type.
    return rootView;
  }

  @NonNull
  public static ActivitySpecializedExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecializedExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater uses parent only to create layout params for
    // the root; attaching is done by the step below instead.
    View root = inflater.inflate(R.layout.activity_specialized_exercise_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that are now
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecializedExerciseLayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block and reports its id.
    int id;
    // The id variable always holds the id of the last lookup attempted, so after a break it names
    // exactly the view that was missing.
    missingId: {
      id = R.id.ablAppBar;
      // findChildViewById returns null when rootView is not a ViewGroup, and searches only
      // rootView's descendants, never rootView itself. If a found view is of another class, the
      // assignment throws ClassCastException rather than reaching the null check.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.clGotoTestHistory;
      ConstraintLayout clGotoTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (clGotoTestHistory == null) {
        break missingId;
      }

      id = R.id.clGotoWrongBook;
      ConstraintLayout clGotoWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (clGotoWrongBook == null) {
        break missingId;
      }

      id = R.id.clTestInfo;
      ConstraintLayout clTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTestInfo == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTopicTerminalRoot;
      // Looked up like any other child; a layout whose CoordinatorLayout carries this id on the
      // outermost view would fail here, because the root itself is not searched.
      CoordinatorLayout clTopicTerminalRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopicTerminalRoot == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.flMagicIndicator;
      LinearLayoutCompat flMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicator == null) {
        break missingId;
      }

      id = R.id.flTypeAll;
      FrameLayout flTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (flTypeAll == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShadowMid;
      ImageView ivShadowMid = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowMid == null) {
        break missingId;
      }

      id = R.id.ivTestHistoryIcon;
      ImageView ivTestHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTestHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ivTestHistoryIconArrow;
      ImageView ivTestHistoryIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTestHistoryIconArrow == null) {
        break missingId;
      }

      id = R.id.ivWrongBookIcon;
      ImageView ivWrongBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongBookIcon == null) {
        break missingId;
      }

      id = R.id.ivWrongBookIconArrow;
      ImageView ivWrongBookIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongBookIconArrow == null) {
        break missingId;
      }

      id = R.id.miIndicator;
      // Same lookup for a third-party view type; it must be declared in the layout as that class,
      // or the typed assignment fails with a cast error.
      MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.ncTvCommitNumLabel;
      NCTextView ncTvCommitNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvCommitNumLabel == null) {
        break missingId;
      }

      id = R.id.ncTvPassRateLabel;
      NCTextView ncTvPassRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvPassRateLabel == null) {
        break missingId;
      }

      id = R.id.ncTvReplyNumLabel;
      NCTextView ncTvReplyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvReplyNumLabel == null) {
        break missingId;
      }

      id = R.id.ncTvRightAnswerCount;
      NCTextView ncTvRightAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (ncTvRightAnswerCount == null) {
        break missingId;
      }

      id = R.id.ncTvRightAnswerRate;
      NCTextView ncTvRightAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (ncTvRightAnswerRate == null) {
        break missingId;
      }

      id = R.id.ncTvTestedCount;
      NCTextView ncTvTestedCount = ViewBindings.findChildViewById(rootView, id);
      if (ncTvTestedCount == null) {
        break missingId;
      }

      id = R.id.nctvAddType;
      NCTextView nctvAddType = ViewBindings.findChildViewById(rootView, id);
      if (nctvAddType == null) {
        break missingId;
      }

      id = R.id.nctvTestHistory;
      NCTextView nctvTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (nctvTestHistory == null) {
        break missingId;
      }

      id = R.id.nctvWrongBook;
      NCTextView nctvWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (nctvWrongBook == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAppBarBg;
      View vAppBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vAppBarBg == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vpSubFragment;
      // Last of the 34 checks; reaching the return below means every field has a view.
      ViewPager vpSubFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpSubFragment == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root of the wrong type
      // surfaces as ClassCastException instead of a missing-id message.
      return new ActivitySpecializedExerciseLayoutBinding((ConstraintLayout) rootView, ablAppBar,
          clGotoTestHistory, clGotoWrongBook, clTestInfo, clTitle, clTopicTerminalRoot, ctlToolbar,
          flMagicIndicator, flTypeAll, ivBack, ivSetting, ivShadowMid, ivTestHistoryIcon,
          ivTestHistoryIconArrow, ivWrongBookIcon, ivWrongBookIconArrow, miIndicator,
          ncTvCommitNumLabel, ncTvPassRateLabel, ncTvReplyNumLabel, ncTvRightAnswerCount,
          ncTvRightAnswerRate, ncTvTestedCount, nctvAddType, nctvTestHistory, nctvWrongBook,
          tbToolbar, tvTitle, vAppBarBg, vDivider1, vDivider2, vTitleBg, vpSubFragment);
    }
    // Turns the numeric id into its full resource name, "package:id/entry". For example, if the
    // first four lookups succeed and clTitle is absent, id is still R.id.clTitle and the message
    // ends in ":id/clTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
