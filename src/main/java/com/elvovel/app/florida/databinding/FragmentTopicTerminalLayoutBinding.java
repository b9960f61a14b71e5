/*
 * Binds the views of the fragment_topic_terminal_layout resource to typed fields so callers reach
 * them without repeated id lookups. Callers start with an inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already have. bind
 * looks up twenty-three child views in a fixed order and passes them, with the root cast to
 * FrameLayout, to the private constructor. If any lookup returns null, no binding is built and a
 * NullPointerException names the first missing id, so every field of a returned binding is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_core.common.view.PointerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTopicTerminalLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout clInteractiveInfo;

  @NonNull
  public final CoordinatorLayout clTopicTerminalRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final FrameLayout flAddComment;

  @NonNull
  public final FrameLayout flMagicIndicator;

  @NonNull
  public final FlexboxLayout flQuestionTag;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final NCTextView ncTvCollect;

  @NonNull
  public final NCTextView ncTvCommitNum;

  @NonNull
  public final NCTextView ncTvCommitNumLabel;

  @NonNull
  public final NCTextView ncTvPassRate;

  @NonNull
  public final NCTextView ncTvPassRateLabel;

  @NonNull
  public final NCTextView ncTvReplyNum;

  @NonNull
  public final NCTextView ncTvReplyNumLabel;

  @NonNull
  public final NCTextView ncTvSeq;

  @NonNull
  public final NCTextView ncTvTitle;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final NCTextView tvSubject;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final PointerViewPager vpSubFragment;

  private FragmentTopicTerminalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull ConstraintLayout clInteractiveInfo,
      @NonNull CoordinatorLayout clTopicTerminalRoot,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull FrameLayout flAddComment,
      @NonNull FrameLayout flMagicIndicator, @NonNull FlexboxLayout flQuestionTag,
      @NonNull ImageView ivLoading, @NonNull MagicIndicator miIndicator,
      @NonNull NCTextView ncTvCollect, @NonNull NCTextView ncTvCommitNum,
      @NonNull NCTextView ncTvCommitNumLabel, @NonNull NCTextView ncTvPassRate,
      @NonNull NCTextView ncTvPassRateLabel, @NonNull NCTextView ncTvReplyNum,
      @NonNull NCTextView ncTvReplyNumLabel, @NonNull NCTextView ncTvSeq,
      @NonNull NCTextView ncTvTitle, @NonNull Toolbar tbToolbar, @NonNull NCTextView tvSubject,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull PointerViewPager vpSubFragment) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.clInteractiveInfo = clInteractiveInfo;
    this.clTopicTerminalRoot = clTopicTerminalRoot;
    this.ctlToolbar = ctlToolbar;
    this.flAddComment = flAddComment;
    this.flMagicIndicator = flMagicIndicator;
    this.flQuestionTag = flQuestionTag;
    this.ivLoading = ivLoading;
    this.miIndicator = miIndicator;
    this.ncTvCollect = ncTvCollect;
    this.ncTvCommitNum = ncTvCommitNum;
    this.ncTvCommitNumLabel = ncTvCommitNumLabel;
    this.ncTvPassRate = ncTvPassRate;
    this.ncTvPassRateLabel = ncTvPassRateLabel;
    this.ncTvReplyNum = ncTvReplyNum;
    this.ncTvReplyNumLabel = ncTvReplyNumLabel;
    this.ncTvSeq = ncTvSeq;
    this.ncTvTitle = ncTvTitle;
    this.tbToolbar = tbToolbar;
    this.tvSubject = tvSubject;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vpSubFragment = vpSubFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentTopicTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a container and
    // is not attached anywhere; this is the same as calling the three-argument overload with null
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for it; attaching is done
    // separately below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_topic_terminal_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a lookup failure in bind throws while the view
    // already sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicTerminalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error below; only when all twenty-three views are found does control reach
    // the constructor call. Example: if ablAppBar is found but cl_interactive_info is not, id
    // holds R.id.cl_interactive_info when the break happens.
    missingId: {
      id = R.id.ablAppBar;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // returns null instead of throwing when no view has the id.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.cl_interactive_info;
      ConstraintLayout clInteractiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInteractiveInfo == null) {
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

      id = R.id.flAddComment;
      FrameLayout flAddComment = ViewBindings.findChildViewById(rootView, id);
      if (flAddComment == null) {
        break missingId;
      }

      id = R.id.flMagicIndicator;
      FrameLayout flMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicator == null) {
        break missingId;
      }

      id = R.id.flQuestionTag;
      FlexboxLayout flQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTag == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.miIndicator;
      MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.ncTvCollect;
      NCTextView ncTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (ncTvCollect == null) {
        break missingId;
      }

      id = R.id.ncTvCommitNum;
      NCTextView ncTvCommitNum = ViewBindings.findChildViewById(rootView, id);
      if (ncTvCommitNum == null) {
        break missingId;
      }

      id = R.id.ncTvCommitNumLabel;
      NCTextView ncTvCommitNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvCommitNumLabel == null) {
        break missingId;
      }

      id = R.id.ncTvPassRate;
      NCTextView ncTvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (ncTvPassRate == null) {
        break missingId;
      }

      id = R.id.ncTvPassRateLabel;
      NCTextView ncTvPassRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvPassRateLabel == null) {
        break missingId;
      }

      id = R.id.ncTvReplyNum;
      NCTextView ncTvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (ncTvReplyNum == null) {
        break missingId;
      }

      id = R.id.ncTvReplyNumLabel;
      NCTextView ncTvReplyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvReplyNumLabel == null) {
        break missingId;
      }

      id = R.id.ncTvSeq;
      NCTextView ncTvSeq = ViewBindings.findChildViewById(rootView, id);
      if (ncTvSeq == null) {
        break missingId;
      }

      id = R.id.ncTvTitle;
      NCTextView ncTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ncTvTitle == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // Like cl_interactive_info, this id uses underscores, so the resource name in an error
      // message differs from the field name.
      id = R.id.tv_subject;
      NCTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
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

      id = R.id.vpSubFragment;
      PointerViewPager vpSubFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpSubFragment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup succeeds, so a missing view
      // is reported before a wrong root class would be.
      return new FragmentTopicTerminalLayoutBinding((FrameLayout) rootView, ablAppBar,
          clInteractiveInfo, clTopicTerminalRoot, ctlToolbar, flAddComment, flMagicIndicator,
          flQuestionTag, ivLoading, miIndicator, ncTvCollect, ncTvCommitNum, ncTvCommitNumLabel,
          ncTvPassRate, ncTvPassRateLabel, ncTvReplyNum, ncTvReplyNumLabel, ncTvSeq, ncTvTitle,
          tbToolbar, tvSubject, vDivider1, vDivider2, vpSubFragment);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout mismatch, so callers that
    // want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
