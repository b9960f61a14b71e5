/*
 * Binds the video card unit layout: a CardVodCardView, the fl_cover_image_container frame, cover,
 * full-screen and voice images, and a PointSeekBar. Views are added straight into a parent the
 * caller supplies, so the binding's root is that parent and inflate rejects null. bind looks up
 * the six required views under whatever root it is given, in a fixed order, and throws naming the
 * first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.widget.subunit.CardVodCardView;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

public final class LayoutNcuiCardunitVodBinding implements ViewBinding {
  /**
   * Whatever view bind received; when created by inflate it is the container passed in, not a view
   * of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardVodCardView cvVod;

  @NonNull
  public final FrameLayout flCoverImageContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final PointSeekBar seekbarItem;

  private LayoutNcuiCardunitVodBinding(@NonNull View rootView, @NonNull CardVodCardView cvVod,
      @NonNull FrameLayout flCoverImageContainer, @NonNull ImageView ivCover,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivVoice,
      @NonNull PointSeekBar seekbarItem) {
    this.rootView = rootView;
    this.cvVod = cvVod;
    this.flCoverImageContainer = flCoverImageContainer;
    this.ivCover = ivCover;
    this.ivFullScreen = ivFullScreen;
    this.ivVoice = ivVoice;
    this.seekbarItem = seekbarItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcuiCardunitVodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null container is reported by name rather than failing inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the inflater's return value is ignored since bind
    // searches parent directly.
    inflater.inflate(R.layout.layout_ncui_cardunit_vod, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcuiCardunitVodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss; for example, if iv_cover and seekbar_item are both absent,
    // the error names iv_cover because it is searched first.
    missingId: {
      id = R.id.cv_vod;
      CardVodCardView cvVod = ViewBindings.findChildViewById(rootView, id);
      if (cvVod == null) {
        break missingId;
      }

      id = R.id.fl_cover_image_container;
      FrameLayout flCoverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCoverImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.seekbar_item;
      PointSeekBar seekbarItem = ViewBindings.findChildViewById(rootView, id);
      if (seekbarItem == null) {
        break missingId;
      }

      // All six views were found; the fields keep references into parent's subtree.
      return new LayoutNcuiCardunitVodBinding(rootView, cvVod, flCoverImageContainer, ivCover,
          ivFullScreen, ivVoice, seekbarItem);
    }
    // Builds the message from the id's resource name so the failure shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
