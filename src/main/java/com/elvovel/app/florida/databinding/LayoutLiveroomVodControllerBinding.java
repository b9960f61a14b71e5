/*
 * Wraps layout_liveroom_vod_controller: a FrameLayout root holding a controller container, a speed
 * panel with four speed TextViews, a PointSeekBar and an included bottom bar. bind resolves eight
 * children in a fixed order. For the included bottom bar it stores a nested
 * LayoutLiveroomControllerBottomBinding rather than the raw View. A missing child stops
 * construction with a NullPointerException naming the first absent id; the inflate overloads only
 * create the view tree and defer to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

public final class LayoutLiveroomVodControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flControllerLiveroomVod;

  /**
   * Typed LinearLayout despite the fl prefix. findChildViewById's result is assigned to this type,
   * so a view of another class at this id fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout flLiveroomControllerSpeed;

  /**
   * Holds the nested binding for the included bottom bar, so its children are reached as fields of
   * layoutBottom rather than of this class.
   */
  @NonNull
  public final LayoutLiveroomControllerBottomBinding layoutBottom;

  @NonNull
  public final PointSeekBar seekbarLiveroomControllerBottomSmall;

  @NonNull
  public final TextView tvLiveroomControllerSpeed075X;

  @NonNull
  public final TextView tvLiveroomControllerSpeed100X;

  @NonNull
  public final TextView tvLiveroomControllerSpeed150X;

  @NonNull
  public final TextView tvLiveroomControllerSpeed200X;

  private LayoutLiveroomVodControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flControllerLiveroomVod,
      @NonNull LinearLayout flLiveroomControllerSpeed,
      @NonNull LayoutLiveroomControllerBottomBinding layoutBottom,
      @NonNull PointSeekBar seekbarLiveroomControllerBottomSmall,
      @NonNull TextView tvLiveroomControllerSpeed075X,
      @NonNull TextView tvLiveroomControllerSpeed100X,
      @NonNull TextView tvLiveroomControllerSpeed150X,
      @NonNull TextView tvLiveroomControllerSpeed200X) {
    this.rootView = rootView;
    this.flControllerLiveroomVod = flControllerLiveroomVod;
    this.flLiveroomControllerSpeed = flLiveroomControllerSpeed;
    this.layoutBottom = layoutBottom;
    this.seekbarLiveroomControllerBottomSmall = seekbarLiveroomControllerBottomSmall;
    this.tvLiveroomControllerSpeed075X = tvLiveroomControllerSpeed075X;
    this.tvLiveroomControllerSpeed100X = tvLiveroomControllerSpeed100X;
    this.tvLiveroomControllerSpeed150X = tvLiveroomControllerSpeed150X;
    this.tvLiveroomControllerSpeed200X = tvLiveroomControllerSpeed200X;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomVodControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomVodControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater produce the right layout params.
    // addView below then attaches by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_liveroom_vod_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomVodControllerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order below, and each failure breaks out with id still naming that view.
    // For example, if both speed_100X and speed_200X are absent, the message names speed_100X,
    // because it is checked first.
    missingId: {
      id = R.id.fl_controller_liveroom_vod;
      FrameLayout flControllerLiveroomVod = ViewBindings.findChildViewById(rootView, id);
      if (flControllerLiveroomVod == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_controller_speed;
      LinearLayout flLiveroomControllerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomControllerSpeed == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Fetched as a plain View because its children belong to the included layout; it is then
      // handed to the nested binding's bind.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it is reached only when the first
      // three children were found.
      LayoutLiveroomControllerBottomBinding binding_layoutBottom = LayoutLiveroomControllerBottomBinding.bind(layoutBottom);

      id = R.id.seekbar_liveroom_controller_bottom_small;
      PointSeekBar seekbarLiveroomControllerBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLiveroomControllerBottomSmall == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_speed_075X;
      TextView tvLiveroomControllerSpeed075X = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerSpeed075X == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_speed_100X;
      TextView tvLiveroomControllerSpeed100X = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerSpeed100X == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_speed_150X;
      TextView tvLiveroomControllerSpeed150X = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerSpeed150X == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_speed_200X;
      TextView tvLiveroomControllerSpeed200X = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerSpeed200X == null) {
        break missingId;
      }

      return new LayoutLiveroomVodControllerBinding((FrameLayout) rootView,
          flControllerLiveroomVod, flLiveroomControllerSpeed, binding_layoutBottom,
          seekbarLiveroomControllerBottomSmall, tvLiveroomControllerSpeed075X,
          tvLiveroomControllerSpeed100X, tvLiveroomControllerSpeed150X,
          tvLiveroomControllerSpeed200X);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
