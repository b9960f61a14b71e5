/*
 * Binds layout_liveroom_controller_bottom, a LinearLayout root holding a FrameLayout, two
 * ImageViews, a PointSeekBar and three TextViews. inflate builds the view and hands it to bind.
 * bind maps the root to flLiveroomControllerBottom without a lookup and resolves seven children by
 * id in field order. The result is either a binding with eight public final fields or a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

public final class LayoutLiveroomControllerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than a
   * child.
   */
  @NonNull
  public final LinearLayout flLiveroomControllerBottom;

  @NonNull
  public final FrameLayout flLiveroomControllerBottomSwitch;

  @NonNull
  public final ImageView ivLiveroomControllerBottomSwitchPlay;

  @NonNull
  public final ImageView ivLiveroomControllerBottomSwitchStop;

  @NonNull
  public final PointSeekBar seekbarLiveroomControllerBottom;

  @NonNull
  public final TextView tvLiveroomControllerBottomSpeed;

  @NonNull
  public final TextView tvLiveroomControllerBottomTimeTotal;

  @NonNull
  public final TextView tvLiveroomControllerBottomTimeWatched;

  private LayoutLiveroomControllerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLiveroomControllerBottom,
      @NonNull FrameLayout flLiveroomControllerBottomSwitch,
      @NonNull ImageView ivLiveroomControllerBottomSwitchPlay,
      @NonNull ImageView ivLiveroomControllerBottomSwitchStop,
      @NonNull PointSeekBar seekbarLiveroomControllerBottom,
      @NonNull TextView tvLiveroomControllerBottomSpeed,
      @NonNull TextView tvLiveroomControllerBottomTimeTotal,
      @NonNull TextView tvLiveroomControllerBottomTimeWatched) {
    this.rootView = rootView;
    this.flLiveroomControllerBottom = flLiveroomControllerBottom;
    this.flLiveroomControllerBottomSwitch = flLiveroomControllerBottomSwitch;
    this.ivLiveroomControllerBottomSwitchPlay = ivLiveroomControllerBottomSwitchPlay;
    this.ivLiveroomControllerBottomSwitchStop = ivLiveroomControllerBottomSwitchStop;
    this.seekbarLiveroomControllerBottom = seekbarLiveroomControllerBottom;
    this.tvLiveroomControllerBottomSpeed = tvLiveroomControllerBottomSpeed;
    this.tvLiveroomControllerBottomTimeTotal = tvLiveroomControllerBottomTimeTotal;
    this.tvLiveroomControllerBottomTimeWatched = tvLiveroomControllerBottomTimeWatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomControllerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomControllerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. The addView below attaches the
    // view and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_liveroom_controller_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomControllerBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The root doubles as this field, and the cast runs before any lookup, so a root of another
      // class throws ClassCastException even if every child is present.
      LinearLayout flLiveroomControllerBottom = (LinearLayout) rootView;

      // Seven lookups follow in field order, and the first null ends the block. For example, if
      // the speed text and the total-time text are both absent, only
      // tv_liveroom_controller_bottom_speed is reported.
      id = R.id.fl_liveroom_controller_bottom_switch;
      // The target type comes from the variable, so a view of a different class under this id
      // throws ClassCastException rather than yielding null.
      FrameLayout flLiveroomControllerBottomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomControllerBottomSwitch == null) {
        break missingId;
      }

      // The two ImageViews are required separately, so the layout cannot drop either one without
      // bind throwing.
      id = R.id.iv_liveroom_controller_bottom_switch_play;
      ImageView ivLiveroomControllerBottomSwitchPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomControllerBottomSwitchPlay == null) {
        break missingId;
      }

      id = R.id.iv_liveroom_controller_bottom_switch_stop;
      ImageView ivLiveroomControllerBottomSwitchStop = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomControllerBottomSwitchStop == null) {
        break missingId;
      }

      id = R.id.seekbar_liveroom_controller_bottom;
      PointSeekBar seekbarLiveroomControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLiveroomControllerBottom == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_bottom_speed;
      TextView tvLiveroomControllerBottomSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerBottomSpeed == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_bottom_time_total;
      TextView tvLiveroomControllerBottomTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerBottomTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_bottom_time_watched;
      TextView tvLiveroomControllerBottomTimeWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerBottomTimeWatched == null) {
        break missingId;
      }

      // Reached only after all seven children were found; rootView and flLiveroomControllerBottom
      // are passed as the same view.
      return new LayoutLiveroomControllerBottomBinding((LinearLayout) rootView,
          flLiveroomControllerBottom, flLiveroomControllerBottomSwitch,
          ivLiveroomControllerBottomSwitchPlay, ivLiveroomControllerBottomSwitchStop,
          seekbarLiveroomControllerBottom, tvLiveroomControllerBottomSpeed,
          tvLiveroomControllerBottomTimeTotal, tvLiveroomControllerBottomTimeWatched);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
