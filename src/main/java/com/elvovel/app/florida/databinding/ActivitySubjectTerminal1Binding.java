/*
 * Holds typed references to the views of the activity_subject_terminal1 layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required id below the root in a fixed sequence and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * call the private constructor, which stores all views in final fields that never change
 * afterwards. The root must be a FrameLayout, and callers can reach it both through getRoot and
 * through rootSubjectTerminal.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.PointerViewPager;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SingleSelectVoteView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySubjectTerminal1Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot; it is the same object that bind
   * also places in rootSubjectTerminal.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout CoordinatorLayoutSubjectTerminal;

  @NonNull
  public final AppBarLayout ablSubjectTerminal;

  @NonNull
  public final ConstraintLayout clSubjectTerminal;

  @NonNull
  public final CollapsingToolbarLayout ctlSubjectTerminal;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flSubjectActivity;

  @NonNull
  public final FrameLayout flSubjectTerminalBack;

  @NonNull
  public final FrameLayout flSubjectTerminalExpand;

  @NonNull
  public final FrameLayout flSubjectTerminalPublish;

  @NonNull
  public final FrameLayout flSubjectTerminalShare;

  /**
   * Although the name starts with fl, the code types this view as a ConstraintLayout, and bind's
   * lookup for fl_subject_terminal_toolbar is typed to match.
   */
  @NonNull
  public final ConstraintLayout flSubjectTerminalToolbar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivSubjectTerminalBack;

  @NonNull
  public final ImageView ivSubjectTerminalExpand;

  @NonNull
  public final ImageView ivSubjectTerminalShare;

  @NonNull
  public final LinearLayoutCompat llMomentCount;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llSubjectGoto;

  @NonNull
  public final LinearLayoutCompat llSubjectTerminalList;

  @NonNull
  public final LinearLayoutCompat llViewCount;

  @NonNull
  public final MagicIndicator miSubjectTerminal;

  @NonNull
  public final NCRefreshLayout refreshSubjectTerminal;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always refers to the
   * same object as getRoot().
   */
  @NonNull
  public final FrameLayout rootSubjectTerminal;

  @NonNull
  public final SingleSelectVoteView ssvvVote;

  @NonNull
  public final TextView tvMomentCount;

  @NonNull
  public final TextView tvSubjectGotoTitle;

  @NonNull
  public final TextView tvSubjectTerminalIntroduction;

  @NonNull
  public final TextView tvSubjectTerminalTitle;

  @NonNull
  public final TextView tvSubjectTerminalToolbarTitle;

  @NonNull
  public final TextView tvTitleButton;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final PointerViewPager vpSubjectTerminal;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * does no checks and stores each argument in the field of the same name.
   */
  private ActivitySubjectTerminal1Binding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout CoordinatorLayoutSubjectTerminal,
      @NonNull AppBarLayout ablSubjectTerminal, @NonNull ConstraintLayout clSubjectTerminal,
      @NonNull CollapsingToolbarLayout ctlSubjectTerminal, @NonNull FrameLayout flFollow,
      @NonNull FrameLayout flSubjectActivity, @NonNull FrameLayout flSubjectTerminalBack,
      @NonNull FrameLayout flSubjectTerminalExpand, @NonNull FrameLayout flSubjectTerminalPublish,
      @NonNull FrameLayout flSubjectTerminalShare, @NonNull ConstraintLayout flSubjectTerminalToolbar,
      @NonNull ImageView ivFollow, @NonNull ImageView ivSubjectTerminalBack,
      @NonNull ImageView ivSubjectTerminalExpand, @NonNull ImageView ivSubjectTerminalShare,
      @NonNull LinearLayoutCompat llMomentCount, @NonNull LinearLayout llPublish,
      @NonNull LinearLayout llSubjectGoto, @NonNull LinearLayoutCompat llSubjectTerminalList,
      @NonNull LinearLayoutCompat llViewCount, @NonNull MagicIndicator miSubjectTerminal,
      @NonNull NCRefreshLayout refreshSubjectTerminal,
      @NonNull FrameLayout rootSubjectTerminal, @NonNull SingleSelectVoteView ssvvVote,
      @NonNull TextView tvMomentCount, @NonNull TextView tvSubjectGotoTitle,
      @NonNull TextView tvSubjectTerminalIntroduction, @NonNull TextView tvSubjectTerminalTitle,
      @NonNull TextView tvSubjectTerminalToolbarTitle, @NonNull TextView tvTitleButton,
      @NonNull TextView tvViewCount, @NonNull PointerViewPager vpSubjectTerminal) {
    this.rootView = rootView;
    this.CoordinatorLayoutSubjectTerminal = CoordinatorLayoutSubjectTerminal;
    this.ablSubjectTerminal = ablSubjectTerminal;
    this.clSubjectTerminal = clSubjectTerminal;
    this.ctlSubjectTerminal = ctlSubjectTerminal;
    this.flFollow = flFollow;
    this.flSubjectActivity = flSubjectActivity;
    this.flSubjectTerminalBack = flSubjectTerminalBack;
    this.flSubjectTerminalExpand = flSubjectTerminalExpand;
    this.flSubjectTerminalPublish = flSubjectTerminalPublish;
    this.flSubjectTerminalShare = flSubjectTerminalShare;
    this.flSubjectTerminalToolbar = flSubjectTerminalToolbar;
    this.ivFollow = ivFollow;
    this.ivSubjectTerminalBack = ivSubjectTerminalBack;
    this.ivSubjectTerminalExpand = ivSubjectTerminalExpand;
    this.ivSubjectTerminalShare = ivSubjectTerminalShare;
    this.llMomentCount = llMomentCount;
    this.llPublish = llPublish;
    this.llSubjectGoto = llSubjectGoto;
    this.llSubjectTerminalList = llSubjectTerminalList;
    this.llViewCount = llViewCount;
    this.miSubjectTerminal = miSubjectTerminal;
    this.refreshSubjectTerminal = refreshSubjectTerminal;
    this.rootSubjectTerminal = rootSubjectTerminal;
    this.ssvvVote = ssvvVote;
    this.tvMomentCount = tvMomentCount;
    this.tvSubjectGotoTitle = tvSubjectGotoTitle;
    this.tvSubjectTerminalIntroduction = tvSubjectTerminalIntroduction;
    this.tvSubjectTerminalTitle = tvSubjectTerminalTitle;
    this.tvSubjectTerminalToolbarTitle = tvSubjectTerminalToolbarTitle;
    this.tvTitleButton = tvTitleButton;
    this.tvViewCount = tvViewCount;
    this.vpSubjectTerminal = vpSubjectTerminal;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which holds because bind only succeeds
   * after casting the root to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectTerminal1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectTerminal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is false so
    // that the call returns the layout's own root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_subject_terminal1, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectTerminal1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break the code below the block reports
      // exactly which view was absent; when several views are missing, this lookup order decides
      // which one is named.
      id = R.id.CoordinatorLayout_subject_terminal;
      // findChildViewById returns whatever type the local declares, so a view of a different class
      // under this id fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      CoordinatorLayout CoordinatorLayoutSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (CoordinatorLayoutSubjectTerminal == null) {
        break missingId;
      }

      id = R.id.abl_subject_terminal;
      AppBarLayout ablSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (ablSubjectTerminal == null) {
        break missingId;
      }

      id = R.id.cl_subject_terminal;
      ConstraintLayout clSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (clSubjectTerminal == null) {
        break missingId;
      }

      id = R.id.ctl_subject_terminal;
      CollapsingToolbarLayout ctlSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (ctlSubjectTerminal == null) {
        break missingId;
      }

      id = R.id.fl_follow;
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.fl_subject_activity;
      FrameLayout flSubjectActivity = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectActivity == null) {
        break missingId;
      }

      id = R.id.fl_subject_terminal_back;
      FrameLayout flSubjectTerminalBack = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectTerminalBack == null) {
        break missingId;
      }

      id = R.id.fl_subject_terminal_expand;
      FrameLayout flSubjectTerminalExpand = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectTerminalExpand == null) {
        break missingId;
      }

      id = R.id.fl_subject_terminal_publish;
      FrameLayout flSubjectTerminalPublish = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectTerminalPublish == null) {
        break missingId;
      }

      id = R.id.fl_subject_terminal_share;
      FrameLayout flSubjectTerminalShare = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectTerminalShare == null) {
        break missingId;
      }

      id = R.id.fl_subject_terminal_toolbar;
      ConstraintLayout flSubjectTerminalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectTerminalToolbar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_subject_terminal_back;
      ImageView ivSubjectTerminalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectTerminalBack == null) {
        break missingId;
      }

      id = R.id.iv_subject_terminal_expand;
      ImageView ivSubjectTerminalExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectTerminalExpand == null) {
        break missingId;
      }

      id = R.id.iv_subject_terminal_share;
      ImageView ivSubjectTerminalShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectTerminalShare == null) {
        break missingId;
      }

      // ll_moment_count, ll_subject_terminal_list and ll_view_count are typed LinearLayoutCompat,
      // while ll_publish and ll_subject_goto are plain LinearLayout; each local's type has to
      // match the class the layout actually uses for that id.
      id = R.id.ll_moment_count;
      LinearLayoutCompat llMomentCount = ViewBindings.findChildViewById(rootView, id);
      if (llMomentCount == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_subject_goto;
      LinearLayout llSubjectGoto = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectGoto == null) {
        break missingId;
      }

      id = R.id.ll_subject_terminal_list;
      LinearLayoutCompat llSubjectTerminalList = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectTerminalList == null) {
        break missingId;
      }

      id = R.id.ll_view_count;
      LinearLayoutCompat llViewCount = ViewBindings.findChildViewById(rootView, id);
      if (llViewCount == null) {
        break missingId;
      }

      id = R.id.mi_subject_terminal;
      MagicIndicator miSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (miSubjectTerminal == null) {
        break missingId;
      }

      id = R.id.refresh_subject_terminal;
      NCRefreshLayout refreshSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (refreshSubjectTerminal == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for; the cast throws a
      // ClassCastException if the layout's root is not a FrameLayout, and it runs only after all
      // earlier lookups have passed.
      FrameLayout rootSubjectTerminal = (FrameLayout) rootView;

      id = R.id.ssvv_vote;
      SingleSelectVoteView ssvvVote = ViewBindings.findChildViewById(rootView, id);
      if (ssvvVote == null) {
        break missingId;
      }

      id = R.id.tv_moment_count;
      TextView tvMomentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentCount == null) {
        break missingId;
      }

      id = R.id.tv_subject_goto_title;
      TextView tvSubjectGotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectGotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_terminal_introduction;
      TextView tvSubjectTerminalIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTerminalIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_subject_terminal_title;
      TextView tvSubjectTerminalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTerminalTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_terminal_toolbar_title;
      TextView tvSubjectTerminalToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTerminalToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_button;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.vp_subject_terminal;
      PointerViewPager vpSubjectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (vpSubjectTerminal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must follow the constructor's
      // parameter order, because many neighbours share a type (FrameLayout, ImageView, TextView)
      // and swapping two of them would compile but bind the wrong views.
      return new ActivitySubjectTerminal1Binding((FrameLayout) rootView,
          CoordinatorLayoutSubjectTerminal, ablSubjectTerminal, clSubjectTerminal,
          ctlSubjectTerminal, flFollow, flSubjectActivity, flSubjectTerminalBack,
          flSubjectTerminalExpand, flSubjectTerminalPublish, flSubjectTerminalShare,
          flSubjectTerminalToolbar, ivFollow, ivSubjectTerminalBack, ivSubjectTerminalExpand,
          ivSubjectTerminalShare, llMomentCount, llPublish, llSubjectGoto, llSubjectTerminalList,
          llViewCount, miSubjectTerminal, refreshSubjectTerminal, rootSubjectTerminal, ssvvVote,
          tvMomentCount, tvSubjectGotoTitle, tvSubjectTerminalIntroduction, tvSubjectTerminalTitle,
          tvSubjectTerminalToolbarTitle, tvTitleButton, tvViewCount, vpSubjectTerminal);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // fl_follow is absent, the first four lookups pass, id is R.id.fl_follow, and getResourceName
    // returns the full name ending in id/fl_follow. This local shares the label's spelling, but
    // Java keeps label names and variable names apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a partial binding, so every public field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
