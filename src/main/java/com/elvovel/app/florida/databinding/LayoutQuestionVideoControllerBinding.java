package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

/**
 * Holds the views of layout_question_video_controller that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutQuestionVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final FrameLayout flControllerRoot;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitchPlay;

  @NonNull
  public final ImageView ivSwitchStop;

  @NonNull
  public final PointSeekBar seekbar;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTimeWatched;

  @NonNull
  public final TextView tvTitle;

  private LayoutQuestionVideoControllerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flController, @NonNull FrameLayout flControllerRoot, @NonNull FrameLayout flSwitch, @NonNull ImageView ivBack, @NonNull ImageView ivSwitchPlay, @NonNull ImageView ivSwitchStop, @NonNull PointSeekBar seekbar, @NonNull TextView tvTimeTotal, @NonNull TextView tvTimeWatched, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flController = flController;
    this.flControllerRoot = flControllerRoot;
    this.flSwitch = flSwitch;
    this.ivBack = ivBack;
    this.ivSwitchPlay = ivSwitchPlay;
    this.ivSwitchStop = ivSwitchStop;
    this.seekbar = seekbar;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeWatched = tvTimeWatched;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is this layout's own FrameLayout, while
    // parent still supplies the layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_question_video_controller, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order listed. The first one missing ends the search and is the
    // only one reported, even if several are absent.
    missingId: {
      id = R.id.fl_controller;
      FrameLayout flController = ViewBindings.findChildViewById(rootView, id);
      if (flController == null) {
        break missingId;
      }

      id = R.id.fl_controller_root;
      FrameLayout flControllerRoot = ViewBindings.findChildViewById(rootView, id);
      if (flControllerRoot == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_switch_play;
      ImageView ivSwitchPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPlay == null) {
        break missingId;
      }

      id = R.id.iv_switch_stop;
      ImageView ivSwitchStop = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchStop == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // PointSeekBar is not a framework widget, so the view with this ID must be a PointSeekBar or
      // a subclass of it, or this assignment throws ClassCastException.
      PointSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_watched;
      TextView tvTimeWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWatched == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the FrameLayout at the top of this layout; any other view type fails this
      // cast even when every child was found.
      return new LayoutQuestionVideoControllerBinding((FrameLayout) rootView, flController, flControllerRoot, flSwitch, ivBack, ivSwitchPlay, ivSwitchStop, seekbar, tvTimeTotal, tvTimeWatched, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
