/*
 * Binds the views of the fragment_question_bank_v3 layout, whose root is a ConstraintLayout, to
 * sixteen typed final fields. inflate inflates the layout and passes its root to bind. bind
 * resolves each child id in field order and throws a NullPointerException naming the first absent
 * one; only when all sixteen are found does it call the private constructor. The coordinator
 * layout here is a child, listenScrollLayout, not the root.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.questionbankv3.widget.ListenScrollCoordinatorLayout;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQuestionBankV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id abl rather than app_bar, so the id in this layout must stay abl for the lookup
   * to succeed.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivTabManager;

  @NonNull
  public final ImageView ivWrongQuestion;

  @NonNull
  public final LinearLayout llQuestionbankSearch;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Looked up by id lscl; it sits inside the ConstraintLayout root and is not the root itself.
   */
  @NonNull
  public final ListenScrollCoordinatorLayout listenScrollLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvQuestionbankSearch;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Bound from id vp_question_bank_v3 as a NoSwipeViewPager; the sub-layout binding uses the same
   * id name typed as CantHScrollVP, so each layout must declare the class its own binding expects.
   */
  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Private, so instances only come from bind once every child has been found; the arguments are
   * stored as given.
   */
  private FragmentQuestionBankV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flOptions, @NonNull ImageView ivActivity,
      @NonNull ImageView ivHeader, @NonNull ImageView ivOptions, @NonNull ImageView ivTabManager,
      @NonNull ImageView ivWrongQuestion, @NonNull LinearLayout llQuestionbankSearch,
      @NonNull LinearLayout llToolbar, @NonNull ListenScrollCoordinatorLayout listenScrollLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull NCRefreshLayout refreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvQuestionbankSearch,
      @NonNull View viewWhiteBg, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flOptions = flOptions;
    this.ivActivity = ivActivity;
    this.ivHeader = ivHeader;
    this.ivOptions = ivOptions;
    this.ivTabManager = ivTabManager;
    this.ivWrongQuestion = ivWrongQuestion;
    this.llQuestionbankSearch = llQuestionbankSearch;
    this.llToolbar = llToolbar;
    this.listenScrollLayout = listenScrollLayout;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvQuestionbankSearch = tvQuestionbankSearch;
    this.viewWhiteBg = viewWhiteBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind casts,
    // and not the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_question_bank_v3, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView is called on null;
    // attaching happens before bind, so a bind failure leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view to the
    // throw below, while the return inside the block bypasses it.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_options;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_options;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_tab_manager;
      ImageView ivTabManager = ViewBindings.findChildViewById(rootView, id);
      if (ivTabManager == null) {
        break missingId;
      }

      id = R.id.iv_wrong_question;
      ImageView ivWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongQuestion == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_search;
      LinearLayout llQuestionbankSearch = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.lscl;
      // The generic lookup is cast to the declared type, so a view with id lscl of another class
      // throws ClassCastException rather than the missing-view error.
      ListenScrollCoordinatorLayout listenScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenScrollLayout == null) {
        break missingId;
      }

      id = R.id.mi_question_bank_v3;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_search;
      TextView tvQuestionbankSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankSearch == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      id = R.id.vp_question_bank_v3;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every child was found.
      return new FragmentQuestionBankV3Binding((ConstraintLayout) rootView, appBar, flOptions,
          ivActivity, ivHeader, ivOptions, ivTabManager, ivWrongQuestion, llQuestionbankSearch,
          llToolbar, listenScrollLayout, magicIndicator, refreshLayout, toolbarLayout,
          tvQuestionbankSearch, viewWhiteBg, viewPager);
    }
    // The message carries the full resource name, such as "<package>:id/fl_options" for a missing
    // options frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
