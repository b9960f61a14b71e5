/*
 * Gives typed access to the portrait media-controller layout: its root RelativeLayout, held
 * privately and also as rlPort, plus nine child views found by id. The inflate overloads build the
 * tree and always end in bind. bind checks each required id in turn and throws a
 * NullPointerException naming the first absent one, so a returned instance never holds a null
 * reference.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvControllerMediaPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinishPort;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Same object as the root; bind fills it by cast, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlPort;

  @NonNull
  public final RelativeLayout rlTopPort;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTitlePort;

  @NonNull
  public final TextView tvTottime;

  /**
   * Only bind calls this, after all nine lookups returned views.
   */
  private PolyvControllerMediaPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFinishPort, @NonNull ImageView ivLand, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlPort, @NonNull RelativeLayout rlTopPort, @NonNull SeekBar sbPlay,
      @NonNull TextView tvCurtime, @NonNull TextView tvSp, @NonNull TextView tvTitlePort,
      @NonNull TextView tvTottime) {
    this.rootView = rootView;
    this.ivFinishPort = ivFinishPort;
    this.ivLand = ivLand;
    this.ivPlay = ivPlay;
    this.rlPort = rlPort;
    this.rlTopPort = rlTopPort;
    this.sbPlay = sbPlay;
    this.tvCurtime = tvCurtime;
    this.tvSp = tvSp;
    this.tvTitlePort = tvTitlePort;
    this.tvTottime = tvTottime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given LayoutParams from a container; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static PolyvControllerMediaPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.polyv_controller_media_port, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaPortBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, skipping the constructor
    // call and reaching the throw.
    missingId: {
      id = R.id.iv_finish_port;
      ImageView ivFinishPort = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishPort == null) {
        break missingId;
      }

      id = R.id.iv_land;
      ImageView ivLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Cast instead of lookup, since findChildViewById does not match rootView itself; it runs
      // only after the first three lookups succeeded.
      RelativeLayout rlPort = (RelativeLayout) rootView;

      id = R.id.rl_top_port;
      RelativeLayout rlTopPort = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPort == null) {
        break missingId;
      }

      id = R.id.sb_play;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.tv_curtime;
      TextView tvCurtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtime == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_title_port;
      TextView tvTitlePort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePort == null) {
        break missingId;
      }

      id = R.id.tv_tottime;
      TextView tvTottime = ViewBindings.findChildViewById(rootView, id);
      if (tvTottime == null) {
        break missingId;
      }

      return new PolyvControllerMediaPortBinding((RelativeLayout) rootView, ivFinishPort, ivLand,
          ivPlay, rlPort, rlTopPort, sbPlay, tvCurtime, tvSp, tvTitlePort, tvTottime);
    }
    // Resolves the numeric id to its full resource name, so the message ends in id/tv_sp when
    // tv_sp is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
