/*
 * Binds the live list header layout, a FrameLayout root with ten required children: a circle
 * avatar, an image, three LinearLayouts, a PAGView, three NCTextViews and a TxVideoLayout. inflate
 * creates the tree, optionally attaches it to parent by hand and passes it to bind. bind looks
 * each child up by id in the same order as the fields and builds the binding only when all ten are
 * found. The first missing child ends the search and is reported by resource name. Callers then
 * read the public final fields directly, and none of them is null on a built instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.libpag.PAGView;

public final class ItemLiveListRecyclerViewHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView circleImageViewLiveListMainHead;

  @NonNull
  public final ImageView ivLiveListMain;

  @NonNull
  public final LinearLayout llLiveListMainLiving;

  @NonNull
  public final LinearLayout llLiveListMainNoOrder;

  @NonNull
  public final LinearLayout llLiveListMainOrdered;

  @NonNull
  public final PAGView pagViewLiveListMainPlaying;

  @NonNull
  public final NCTextView tvLiveListLiveTime;

  @NonNull
  public final NCTextView tvLiveListMainHot;

  @NonNull
  public final NCTextView tvLiveListMainTitle;

  /**
   * Typed as TxVideoLayout, so the view under video_view_live_list_main must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TxVideoLayout videoViewLiveListMain;

  private ItemLiveListRecyclerViewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView circleImageViewLiveListMainHead, @NonNull ImageView ivLiveListMain,
      @NonNull LinearLayout llLiveListMainLiving, @NonNull LinearLayout llLiveListMainNoOrder,
      @NonNull LinearLayout llLiveListMainOrdered, @NonNull PAGView pagViewLiveListMainPlaying,
      @NonNull NCTextView tvLiveListLiveTime, @NonNull NCTextView tvLiveListMainHot,
      @NonNull NCTextView tvLiveListMainTitle, @NonNull TxVideoLayout videoViewLiveListMain) {
    this.rootView = rootView;
    this.circleImageViewLiveListMainHead = circleImageViewLiveListMainHead;
    this.ivLiveListMain = ivLiveListMain;
    this.llLiveListMainLiving = llLiveListMainLiving;
    this.llLiveListMainNoOrder = llLiveListMainNoOrder;
    this.llLiveListMainOrdered = llLiveListMainOrdered;
    this.pagViewLiveListMainPlaying = pagViewLiveListMainPlaying;
    this.tvLiveListLiveTime = tvLiveListLiveTime;
    this.tvLiveListMainHot = tvLiveListMainHot;
    this.tvLiveListMainTitle = tvLiveListMainTitle;
    this.videoViewLiveListMain = videoViewLiveListMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The manual addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_list_recycler_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListRecyclerViewHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is named.
    // For example, if both tv_live_list_main_hot and video_view_live_list_main are absent, the
    // break happens at tv_live_list_main_hot and the later lookups never run.
    missingId: {
      id = R.id.circle_image_view_live_list_main_head;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found here.
      CircleImageView circleImageViewLiveListMainHead = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewLiveListMainHead == null) {
        break missingId;
      }

      id = R.id.iv_live_list_main;
      ImageView ivLiveListMain = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListMain == null) {
        break missingId;
      }

      id = R.id.ll_live_list_main_living;
      LinearLayout llLiveListMainLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiveListMainLiving == null) {
        break missingId;
      }

      id = R.id.ll_live_list_main_no_order;
      LinearLayout llLiveListMainNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLiveListMainNoOrder == null) {
        break missingId;
      }

      id = R.id.ll_live_list_main_ordered;
      LinearLayout llLiveListMainOrdered = ViewBindings.findChildViewById(rootView, id);
      if (llLiveListMainOrdered == null) {
        break missingId;
      }

      id = R.id.pag_view_live_list_main_playing;
      PAGView pagViewLiveListMainPlaying = ViewBindings.findChildViewById(rootView, id);
      if (pagViewLiveListMainPlaying == null) {
        break missingId;
      }

      id = R.id.tv_live_list_live_time;
      NCTextView tvLiveListLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_list_main_hot;
      NCTextView tvLiveListMainHot = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListMainHot == null) {
        break missingId;
      }

      id = R.id.tv_live_list_main_title;
      NCTextView tvLiveListMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveListMainTitle == null) {
        break missingId;
      }

      id = R.id.video_view_live_list_main;
      TxVideoLayout videoViewLiveListMain = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLiveListMain == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root view is of another type.
      return new ItemLiveListRecyclerViewHeaderBinding((FrameLayout) rootView,
          circleImageViewLiveListMainHead, ivLiveListMain, llLiveListMainLiving, llLiveListMainNoOrder,
          llLiveListMainOrdered, pagViewLiveListMainPlaying, tvLiveListLiveTime, tvLiveListMainHot,
          tvLiveListMainTitle, videoViewLiveListMain);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
