/*
 * Binds the views of the item_nc_common_job_video layout to typed final fields so callers can
 * reach them without their own id lookups. An instance comes from one of the inflate overloads or
 * from bind on a view already inflated from this layout, and both inflate paths end in bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find by
 * throwing, so a returned binding has every field set. The root must be a ConstraintLayout, and
 * getRoot and rootItemHomeVideo both refer to that one root view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;
import com.elvovel.app.florida.views.widgets.HeaderView;

import org.libpag.PAGView;

/**
 * 布局视图绑定
 */
public final class ItemNcCommonJobVideoBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot; it is the same object as rootItemHomeVideo,
   * so changes made through either field affect both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout flNcCommonJobvideoPlaceholder;

  @NonNull
  public final CardView flNcCommonVideo;

  @NonNull
  public final HeaderView headViewAd;

  @NonNull
  public final ImageView ivNcCommonVideoPlaceholder;

  @NonNull
  public final ImageView ivNcCommonVideoPlaceholderStart;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llLivingPlaceholder;

  @NonNull
  public final PAGView pagViewPlaying;

  @NonNull
  public final PAGView pagViewPlayingPlaceholder;

  @NonNull
  public final LinearLayout pagViewSubscribe;

  @NonNull
  public final LinearLayout pagViewSubscribePlaceholder;

  /**
   * The layout root exposed under its own id name; bind fills it from the same cast as rootView
   * rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootItemHomeVideo;

  @NonNull
  public final NCTextView tvHint;

  @NonNull
  public final NCTextView tvLiveTime;

  @NonNull
  public final NCTextView tvLiveTimePlaceholder;

  @NonNull
  public final NCTextView tvName;

  @NonNull
  public final NCTextView tvTitle;

  @NonNull
  public final TxVideoLayout txvlNcCommonJobvideo;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here exists.
   */
  private ItemNcCommonJobVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull FrameLayout flNcCommonJobvideoPlaceholder,
      @NonNull CardView flNcCommonVideo, @NonNull HeaderView headViewAd,
      @NonNull ImageView ivNcCommonVideoPlaceholder,
      @NonNull ImageView ivNcCommonVideoPlaceholderStart, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llLivingPlaceholder, @NonNull PAGView pagViewPlaying,
      @NonNull PAGView pagViewPlayingPlaceholder, @NonNull LinearLayout pagViewSubscribe,
      @NonNull LinearLayout pagViewSubscribePlaceholder,
      @NonNull ConstraintLayout rootItemHomeVideo, @NonNull NCTextView tvHint,
      @NonNull NCTextView tvLiveTime, @NonNull NCTextView tvLiveTimePlaceholder,
      @NonNull NCTextView tvName, @NonNull NCTextView tvTitle,
      @NonNull TxVideoLayout txvlNcCommonJobvideo) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flNcCommonJobvideoPlaceholder = flNcCommonJobvideoPlaceholder;
    this.flNcCommonVideo = flNcCommonVideo;
    this.headViewAd = headViewAd;
    this.ivNcCommonVideoPlaceholder = ivNcCommonVideoPlaceholder;
    this.ivNcCommonVideoPlaceholderStart = ivNcCommonVideoPlaceholderStart;
    this.llLiving = llLiving;
    this.llLivingPlaceholder = llLivingPlaceholder;
    this.pagViewPlaying = pagViewPlaying;
    this.pagViewPlayingPlaceholder = pagViewPlayingPlaceholder;
    this.pagViewSubscribe = pagViewSubscribe;
    this.pagViewSubscribePlaceholder = pagViewSubscribePlaceholder;
    this.rootItemHomeVideo = rootItemHomeVideo;
    this.tvHint = tvHint;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTimePlaceholder = tvLiveTimePlaceholder;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txvlNcCommonJobvideo = txvlNcCommonJobvideo;
  }

  /**
   * Returns the root checked in bind; the ConstraintLayout return type lets callers use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * view is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemNcCommonJobVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to it,
   * while attaching is always left to the step below; attachToParent set to true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemNcCommonJobVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nc_common_job_video, parent, false);
    // The view is added before bind runs, so if a required child is missing the view is already
    // inside parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from this layout and wraps it; for example, a tree that lacks tv_hint
   * makes this throw NullPointerException with a message ending in id/tv_hint.
   */
  @NonNull
  public static ItemNcCommonJobVideoBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // id is set before each lookup so that, when the block is left by break, it still holds the id
    // that was not found; on success the method returns from inside the block and the throw below
    // is never reached.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_jobvideo_placeholder;
      FrameLayout flNcCommonJobvideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonJobvideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_video;
      CardView flNcCommonVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonVideo == null) {
        break missingId;
      }

      id = R.id.head_view_ad;
      HeaderView headViewAd = ViewBindings.findChildViewById(rootView, id);
      if (headViewAd == null) {
        break missingId;
      }

      id = R.id.iv_nc_common_video_placeholder;
      ImageView ivNcCommonVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_nc_common_video_placeholder_start;
      ImageView ivNcCommonVideoPlaceholderStart = ViewBindings.findChildViewById(rootView, id);
      if (ivNcCommonVideoPlaceholderStart == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_living_placeholder;
      LinearLayout llLivingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llLivingPlaceholder == null) {
        break missingId;
      }

      id = R.id.pag_view_playing;
      PAGView pagViewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (pagViewPlaying == null) {
        break missingId;
      }

      id = R.id.pag_view_playing_placeholder;
      PAGView pagViewPlayingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pagViewPlayingPlaceholder == null) {
        break missingId;
      }

      id = R.id.pag_view_subscribe;
      LinearLayout pagViewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (pagViewSubscribe == null) {
        break missingId;
      }

      id = R.id.pag_view_subscribe_placeholder;
      LinearLayout pagViewSubscribePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pagViewSubscribePlaceholder == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the twelve checks above but before tv_hint and the later
      // views are checked.
      ConstraintLayout rootItemHomeVideo = (ConstraintLayout) rootView;

      id = R.id.tv_hint;
      NCTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      NCTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_time_placeholder;
      NCTextView tvLiveTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NCTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txvl_nc_common_jobvideo;
      TxVideoLayout txvlNcCommonJobvideo = ViewBindings.findChildViewById(rootView, id);
      if (txvlNcCommonJobvideo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the root
      // field, giving the same object as rootItemHomeVideo.
      return new ItemNcCommonJobVideoBinding((ConstraintLayout) rootView, clHead,
          flNcCommonJobvideoPlaceholder, flNcCommonVideo, headViewAd, ivNcCommonVideoPlaceholder,
          ivNcCommonVideoPlaceholderStart, llLiving, llLivingPlaceholder, pagViewPlaying,
          pagViewPlayingPlaceholder, pagViewSubscribe, pagViewSubscribePlaceholder, rootItemHomeVideo, tvHint,
          tvLiveTime, tvLiveTimePlaceholder, tvName, tvTitle, txvlNcCommonJobvideo);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view by its layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
