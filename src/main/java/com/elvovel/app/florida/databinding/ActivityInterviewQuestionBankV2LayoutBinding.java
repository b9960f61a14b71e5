/*
 * Gives typed access to the views of the activity_interview_question_bank_v2_layout layout so
 * callers use fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up twenty required descendants by id in a
 * fixed order and calls the private constructor only when every lookup succeeds. A missing view
 * ends bind with a NullPointerException naming that view's id. The fields are final and set once,
 * so an instance always points at the single tree it was bound to.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_core.common.view.PointerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInterviewQuestionBankV2LayoutBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned only through getRoot(); bind casts the view it
   * receives to ConstraintLayout, so the layout's top element has to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CoordinatorLayout clTopicTerminalRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayoutCompat flMagicIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShadowMid;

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

  @NonNull
  public final View vAppBarBg;

  @NonNull
  public final View vTitleBg;

  @NonNull
  public final PointerViewPager vpSubFragment;

  /**
   * Holds the ViewStub placeholder itself; once the stub is inflated it is replaced in the
   * hierarchy, and this field still refers to the removed stub rather than to the inflated
   * content.
   */
  @NonNull
  public final ViewStub vsLastTest;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private ActivityInterviewQuestionBankV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull ConstraintLayout clTitle,
      @NonNull CoordinatorLayout clTopicTerminalRoot,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull FrameLayout flContent,
      @NonNull LinearLayoutCompat flMagicIndicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivShadowMid, @NonNull AppCompatImageView ivSift,
      @NonNull LinearLayoutCompat llcSift, @NonNull MagicIndicator miIndicator,
      @NonNull NCTextView nctvAddType, @NonNull NCTextView nctvInterviewQueBankSearch,
      @NonNull NCTextView nctvSift, @NonNull Toolbar tbToolbar, @NonNull NCTextView tvTitle,
      @NonNull View vAppBarBg, @NonNull View vTitleBg, @NonNull PointerViewPager vpSubFragment,
      @NonNull ViewStub vsLastTest) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.clTitle = clTitle;
    this.clTopicTerminalRoot = clTopicTerminalRoot;
    this.ctlToolbar = ctlToolbar;
    this.flContent = flContent;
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
    this.vsLastTest = vsLastTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container; the caller places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityInterviewQuestionBankV2LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewQuestionBankV2LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the layout's own root; with true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_interview_question_bank_v2_layout, parent, false);
    // Attaching requires a non-null parent; the root is added with the layout params computed
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere; rootView must be this layout's root, because only its
   * descendants are searched and it is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityInterviewQuestionBankV2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null result breaks out of this
    // labeled block with id still naming that view, skipping the constructor. For example, if
    // tbToolbar is absent, the fourteen lookups before it succeed, id equals R.id.tbToolbar, and
    // the exception names tbToolbar.
    missingId: {
      id = R.id.ablAppBar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; the result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException here.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTopicTerminalRoot;
      CoordinatorLayout clTopicTerminalRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopicTerminalRoot == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flMagicIndicator;
      LinearLayoutCompat flMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShadowMid;
      ImageView ivShadowMid = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowMid == null) {
        break missingId;
      }

      id = R.id.ivSift;
      AppCompatImageView ivSift = ViewBindings.findChildViewById(rootView, id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.llcSift;
      LinearLayoutCompat llcSift = ViewBindings.findChildViewById(rootView, id);
      if (llcSift == null) {
        break missingId;
      }

      id = R.id.miIndicator;
      MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.nctvAddType;
      NCTextView nctvAddType = ViewBindings.findChildViewById(rootView, id);
      if (nctvAddType == null) {
        break missingId;
      }

      id = R.id.nctvInterviewQueBankSearch;
      NCTextView nctvInterviewQueBankSearch = ViewBindings.findChildViewById(rootView, id);
      if (nctvInterviewQueBankSearch == null) {
        break missingId;
      }

      id = R.id.nctvSift;
      NCTextView nctvSift = ViewBindings.findChildViewById(rootView, id);
      if (nctvSift == null) {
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

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vpSubFragment;
      PointerViewPager vpSubFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpSubFragment == null) {
        break missingId;
      }

      id = R.id.vs_last_test;
      ViewStub vsLastTest = ViewBindings.findChildViewById(rootView, id);
      if (vsLastTest == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast gives getRoot() its
      // ConstraintLayout return type.
      return new ActivityInterviewQuestionBankV2LayoutBinding((ConstraintLayout) rootView, ablAppBar,
          clTitle, clTopicTerminalRoot, ctlToolbar, flContent, flMagicIndicator, ivBack, ivShadowMid,
          ivSift, llcSift, miIndicator, nctvAddType, nctvInterviewQueBankSearch, nctvSift, tbToolbar,
          tvTitle, vAppBarBg, vTitleBg, vpSubFragment, vsLastTest);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view at bind time rather than a null dereference later, so the fault shows
    // up when the binding is created instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
