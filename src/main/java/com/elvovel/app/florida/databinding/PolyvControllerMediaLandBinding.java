/*
 * Wraps the landscape media-controller layout so callers get typed references to its root
 * RelativeLayout and nineteen public view fields instead of looking views up by id. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves all eighteen required children
 * once and fails fast with a NullPointerException naming the first id it cannot find. An instance
 * keeps no state beyond these final references, so it stays tied to the tree it was built from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvControllerMediaLandBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the incoming view to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivDmswitch;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPlayLand;

  @NonNull
  public final ImageView ivPort;

  @NonNull
  public final ImageView ivScreens;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSide;

  @NonNull
  public final RelativeLayout rlBot;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlLand;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbPlayLand;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvCurtimeLand;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTottimeLand;

  private PolyvControllerMediaLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDanmu, @NonNull ImageView ivDmswitch, @NonNull ImageView ivFinish,
      @NonNull ImageView ivPlayLand, @NonNull ImageView ivPort, @NonNull ImageView ivScreens,
      @NonNull ImageView ivSet, @NonNull ImageView ivShare, @NonNull LinearLayout llSide,
      @NonNull RelativeLayout rlBot, @NonNull RelativeLayout rlLand, @NonNull RelativeLayout rlTop,
      @NonNull SeekBar sbPlayLand, @NonNull TextView tvBit, @NonNull TextView tvCurtimeLand,
      @NonNull TextView tvSp, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvTottimeLand) {
    this.rootView = rootView;
    this.ivDanmu = ivDanmu;
    this.ivDmswitch = ivDmswitch;
    this.ivFinish = ivFinish;
    this.ivPlayLand = ivPlayLand;
    this.ivPort = ivPort;
    this.ivScreens = ivScreens;
    this.ivSet = ivSet;
    this.ivShare = ivShare;
    this.llSide = llSide;
    this.rlBot = rlBot;
    this.rlLand = rlLand;
    this.rlTop = rlTop;
    this.sbPlayLand = sbPlayLand;
    this.tvBit = tvBit;
    this.tvCurtimeLand = tvCurtimeLand;
    this.tvSp = tvSp;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTottimeLand = tvTottimeLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into LayoutParams and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PolyvControllerMediaLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.polyv_controller_media_land, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // otherwise this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere, as long as rootView is a RelativeLayout with
   * every required id among its descendants.
   */
  @NonNull
  public static PolyvControllerMediaLandBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed check it still identifies the
    // missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // Lookups run in field order, so the first absent id is the one reported: if iv_danmu and
    // iv_dmswitch exist but iv_finish does not, the third check breaks with id equal to
    // R.id.iv_finish.
    missingId: {
      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_dmswitch;
      ImageView ivDmswitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDmswitch == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_play_land;
      ImageView ivPlayLand = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLand == null) {
        break missingId;
      }

      id = R.id.iv_port;
      ImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      id = R.id.iv_screens;
      ImageView ivScreens = ViewBindings.findChildViewById(rootView, id);
      if (ivScreens == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_side;
      LinearLayout llSide = ViewBindings.findChildViewById(rootView, id);
      if (llSide == null) {
        break missingId;
      }

      id = R.id.rl_bot;
      RelativeLayout rlBot = ViewBindings.findChildViewById(rootView, id);
      if (rlBot == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView and would not match the root's own id.
      RelativeLayout rlLand = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_play_land;
      SeekBar sbPlayLand = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayLand == null) {
        break missingId;
      }

      id = R.id.tv_bit;
      TextView tvBit = ViewBindings.findChildViewById(rootView, id);
      if (tvBit == null) {
        break missingId;
      }

      id = R.id.tv_curtime_land;
      TextView tvCurtimeLand = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtimeLand == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tottime_land;
      TextView tvTottimeLand = ViewBindings.findChildViewById(rootView, id);
      if (tvTottimeLand == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the private
      // field and the same object is passed as rlLand.
      return new PolyvControllerMediaLandBinding((RelativeLayout) rootView, ivDanmu, ivDmswitch,
          ivFinish, ivPlayLand, ivPort, ivScreens, ivSet, ivShare, llSide, rlBot, rlLand, rlTop,
          sbPlayLand, tvBit, tvCurtimeLand, tvSp, tvSpeed, tvTitle, tvTottimeLand);
    }
    // getResourceName gives the full name in package:type/entry form, so for the example above the
    // message ends in id/iv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
