/*
 * Binds the activity_interreview_detail layout, a ConstraintLayout root, to its bottom control
 * bar, playback and speed images, a MagicIndicator tab strip, a PointSeekBar, time and speed
 * texts, a Space, a ViewPager2 and an included title bar. The inflate overloads build the tree and
 * pass it to bind. bind resolves the children in field order. The title bar is the one view that
 * is not stored directly: it is wrapped in its own LayoutCommonTitlebarBinding before the binding
 * is built. Any missing id ends the process with an exception naming that id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInterreviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final PointSeekBar pbProgress;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Unlike the other fields, vTitle holds a nested binding object, not a View, so callers reach
   * the title bar's children through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonTitlebarBinding vTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityInterreviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBackward,
      @NonNull ImageView ivForward, @NonNull ImageView ivPlay, @NonNull ImageView ivSpeed,
      @NonNull MagicIndicator miTab, @NonNull PointSeekBar pbProgress, @NonNull Space space,
      @NonNull TextView tvSpeed, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull LayoutCommonTitlebarBinding vTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.ivPlay = ivPlay;
    this.ivSpeed = ivSpeed;
    this.miTab = miTab;
    this.pbProgress = pbProgress;
    this.space = space;
    this.tvSpeed = tvSpeed;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vTitle = vTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has default layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be inflated, but attach stays false; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interreview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterreviewDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error below.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_backward;
      ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      PointSeekBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Even a Space, which draws nothing, is a required view here: without the space id the whole
      // bind fails.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.v_title;
      // The included title bar is first found as a plain View, since its root type is left to its
      // own binding class.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The nested bind runs before vp_content is checked. If vp_content is missing, the title bar
      // has already been bound but its binding is discarded when the error below is thrown.
      LayoutCommonTitlebarBinding binding_vTitle = LayoutCommonTitlebarBinding.bind(vTitle);

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The nested binding_vTitle is passed in place of the raw view. The root is cast to
      // ConstraintLayout, so a different root type fails here with ClassCastException.
      return new ActivityInterreviewDetailBinding((ConstraintLayout) rootView, clBottom,
          ivBackward, ivForward, ivPlay, ivSpeed, miTab, pbProgress, space, tvSpeed, tvTimeEnd,
          tvTimeStart, binding_vTitle, vpContent);
    }
    // id holds the last id assigned before the break. For example, a missing vp_content is
    // reported by name even though the title bar lookup and its nested bind had already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
