/*
 * Binds the activity_feed_publish layout, rooted in a FrameLayout, to eleven typed child views:
 * layouts, images and texts of a title bar and toolbar, a guide tip, and a FrameLayout child
 * container. Both inflate overloads end in bind, which may also receive a root inflated elsewhere.
 * bind checks the IDs strictly in declaration order and constructs the binding only after all
 * eleven are found; otherwise it throws, naming the first ID that returned null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityFeedPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFirstFeedGuideTip;

  @NonNull
  public final ImageView navLeftimg;

  @NonNull
  public final LinearLayout rootCommonToolbar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvFirstFeedGuideTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * A FrameLayout found below the root, separate from rootView even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout viewChild;

  private ActivityFeedPublishBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFirstFeedGuideTip, @NonNull ImageView navLeftimg,
      @NonNull LinearLayout rootCommonToolbar, @NonNull TextView submit,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvFirstFeedGuideTip,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewChild) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llFirstFeedGuideTip = llFirstFeedGuideTip;
    this.navLeftimg = navLeftimg;
    this.rootCommonToolbar = rootCommonToolbar;
    this.submit = submit;
    this.titleBar = titleBar;
    this.tvFirstFeedGuideTip = tvFirstFeedGuideTip;
    this.tvTitle = tvTitle;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so a supplied parent only determines layout params. The view is
    // added next only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labeled block early with id at the failing ID. For example, if
    // title_bar is absent, the seven lookups before it succeed, the eighth fails, and the
    // exception names title_bar.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_first_feed_guide_tip;
      LinearLayout llFirstFeedGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (llFirstFeedGuideTip == null) {
        break missingId;
      }

      id = R.id.nav_leftimg;
      ImageView navLeftimg = ViewBindings.findChildViewById(rootView, id);
      if (navLeftimg == null) {
        break missingId;
      }

      id = R.id.root_common_toolbar;
      LinearLayout rootCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootCommonToolbar == null) {
        break missingId;
      }

      // Lookups search only this root's children, so views with these IDs elsewhere in the window
      // are not matched.
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_first_feed_guide_tip;
      TextView tvFirstFeedGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFeedGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_child;
      FrameLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFeedPublishBinding((FrameLayout) rootView, backLayout, ivBg, ivClose,
          llFirstFeedGuideTip, navLeftimg, rootCommonToolbar, submit, titleBar, tvFirstFeedGuideTip,
          tvTitle, viewChild);
    }
    // Reached only through a break, so id always holds the first required ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
