/*
 * Gives typed access to the views of the activity_topic_terminal_layout layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds fifteen child views by id
 * and either returns one instance holding them all or throws for the first id that has no view.
 * Every field is set once in the private constructor, so a binding stays tied to the tree it was
 * made from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.NkMaxHeightScrollView;
import com.elvovel.app.nc_core.common.view.PointerViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, so a caller never holds a binding with a missing view.
 */
public final class ActivityTopicTerminalLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the child fields below are public and final, so
   * callers read them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollectTags;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FragmentContainerView fcvFragmentList;

  @NonNull
  public final FrameLayout flBgList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopicActionMore;

  @NonNull
  public final ImageView ivTopicList;

  @NonNull
  public final NCTextView ncTvCancel;

  @NonNull
  public final NCTextView ncTvCollectSuc;

  @NonNull
  public final NCTextView ncTvSureAdd;

  @NonNull
  public final NkMaxHeightScrollView nchsTag;

  @NonNull
  public final TagFlowLayout tflTagFlow;

  @NonNull
  public final NCTextView tvTitle;

  @NonNull
  public final PointerViewPager vpViewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each
   * argument meets its NonNull mark.
   */
  private ActivityTopicTerminalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollectTags, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull FragmentContainerView fcvFragmentList,
      @NonNull FrameLayout flBgList, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopicActionMore, @NonNull ImageView ivTopicList,
      @NonNull NCTextView ncTvCancel, @NonNull NCTextView ncTvCollectSuc,
      @NonNull NCTextView ncTvSureAdd, @NonNull NkMaxHeightScrollView nchsTag,
      @NonNull TagFlowLayout tflTagFlow, @NonNull NCTextView tvTitle,
      @NonNull PointerViewPager vpViewPager) {
    this.rootView = rootView;
    this.clCollectTags = clCollectTags;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.fcvFragmentList = fcvFragmentList;
    this.flBgList = flBgList;
    this.ivBack = ivBack;
    this.ivTopicActionMore = ivTopicActionMore;
    this.ivTopicList = ivTopicList;
    this.ncTvCancel = ncTvCancel;
    this.ncTvCollectSuc = ncTvCollectSuc;
    this.ncTvSureAdd = ncTvSureAdd;
    this.nchsTag = nchsTag;
    this.tflTagFlow = tflTagFlow;
    this.tvTitle = tvTitle;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityTopicTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would then
    // return the parent, not the layout root. Here the parent only supplies layout params, and the
    // add happens below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_topic_terminal_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicTerminalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below; the return inside the block is
    // reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.clCollectTags;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when none has this id.
      ConstraintLayout clCollectTags = ViewBindings.findChildViewById(rootView, id);
      if (clCollectTags == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fcvFragmentList;
      FragmentContainerView fcvFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fcvFragmentList == null) {
        break missingId;
      }

      id = R.id.flBgList;
      FrameLayout flBgList = ViewBindings.findChildViewById(rootView, id);
      if (flBgList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopicActionMore;
      ImageView ivTopicActionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicActionMore == null) {
        break missingId;
      }

      id = R.id.ivTopicList;
      ImageView ivTopicList = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicList == null) {
        break missingId;
      }

      id = R.id.ncTvCancel;
      NCTextView ncTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvCancel == null) {
        break missingId;
      }

      id = R.id.ncTvCollectSuc;
      NCTextView ncTvCollectSuc = ViewBindings.findChildViewById(rootView, id);
      if (ncTvCollectSuc == null) {
        break missingId;
      }

      id = R.id.ncTvSureAdd;
      NCTextView ncTvSureAdd = ViewBindings.findChildViewById(rootView, id);
      if (ncTvSureAdd == null) {
        break missingId;
      }

      id = R.id.nchsTag;
      NkMaxHeightScrollView nchsTag = ViewBindings.findChildViewById(rootView, id);
      if (nchsTag == null) {
        break missingId;
      }

      id = R.id.tflTagFlow;
      TagFlowLayout tflTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tflTagFlow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      PointerViewPager vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed; if the root of the layout is not a
      // ConstraintLayout, it throws ClassCastException here.
      return new ActivityTopicTerminalLayoutBinding((ConstraintLayout) rootView, clCollectTags,
          clTitle, clTop, fcvFragmentList, flBgList, ivBack, ivTopicActionMore, ivTopicList,
          ncTvCancel, ncTvCollectSuc, ncTvSureAdd, nchsTag, tflTagFlow, tvTitle, vpViewPager);
    }
    // Example: if clTop is absent, the first three steps have already set id to R.id.clTop, so
    // getResourceName yields a full name of the form package:id/clTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a partly filled binding from ever reaching a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
