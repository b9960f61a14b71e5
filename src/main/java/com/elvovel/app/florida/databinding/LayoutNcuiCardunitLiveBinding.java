/*
 * Binds the live card unit layout, giving typed access to a CardLiveCardView, cover and voice
 * images, the ll_living container, two text views and a PAGView. Its views go directly into a
 * caller-supplied parent, so inflate needs a non-null parent and bind then searches that parent
 * for seven required children. Any absent child stops binding with a NullPointerException naming
 * its resource id, so a layout change that drops or renames one of these ids breaks every caller.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.widget.subunit.CardLiveCardView;

import org.libpag.PAGView;

public final class LayoutNcuiCardunitLiveBinding implements ViewBinding {
  /**
   * Set from bind's argument; after inflate it is the caller's parent rather than a view of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardLiveCardView cvLive;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final PAGView pagViewPlaying;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvLiving;

  private LayoutNcuiCardunitLiveBinding(@NonNull View rootView, @NonNull CardLiveCardView cvLive,
      @NonNull ImageView ivCover, @NonNull ImageView ivVoice, @NonNull LinearLayout llLiving,
      @NonNull PAGView pagViewPlaying, @NonNull TextView tvDeliver, @NonNull TextView tvLiving) {
    this.rootView = rootView;
    this.cvLive = cvLive;
    this.ivCover = ivCover;
    this.ivVoice = ivVoice;
    this.llLiving = llLiving;
    this.pagViewPlaying = pagViewPlaying;
    this.tvDeliver = tvDeliver;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcuiCardunitLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract explicitly, because inflating this layout requires a
    // container to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches, so the layout's views are added to
    // parent and later found there by bind.
    inflater.inflate(R.layout.layout_ncui_cardunit_live, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcuiCardunitLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before every lookup; on the first null result the block exits and id
    // identifies that view.
    missingId: {
      id = R.id.cv_live;
      CardLiveCardView cvLive = ViewBindings.findChildViewById(rootView, id);
      if (cvLive == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.pag_view_playing;
      PAGView pagViewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (pagViewPlaying == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view; no cast is needed because the root may
      // be any container.
      return new LayoutNcuiCardunitLiveBinding(rootView, cvLive, ivCover, ivVoice, llLiving,
          pagViewPlaying, tvDeliver, tvLiving);
    }
    // Converts the id to its resource name for the message, so a missing pag_view_playing is
    // reported by that entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
