/*
 * Binds the center progress overlay layout: a root RelativeLayout, also exposed as
 * rlCenterProgress, and five child views found by id, two images and three text views. inflate
 * builds the tree and defers to bind. bind looks up the children in field order and throws a
 * NullPointerException naming the first missing id, so every field of a returned instance is
 * non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvPlayerMediaCenterProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlCenterProgress;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTottime;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private PolyvPlayerMediaCenterProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlCenterProgress, @NonNull TextView tvCurtime, @NonNull TextView tvSp,
      @NonNull TextView tvTottime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlCenterProgress = rlCenterProgress;
    this.tvCurtime = tvCurtime;
    this.tvSp = tvSp;
    this.tvTottime = tvTottime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.polyv_player_media_center_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks here with id set to that view's id. If iv_left and iv_right are found
    // but tv_curtime is not, the throw reports tv_curtime. The root cast below is never reached
    // when iv_left or iv_right is missing.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only among descendants.
      RelativeLayout rlCenterProgress = (RelativeLayout) rootView;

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

      id = R.id.tv_tottime;
      TextView tvTottime = ViewBindings.findChildViewById(rootView, id);
      if (tvTottime == null) {
        break missingId;
      }

      // rootView is cast twice here; both the private root and rlCenterProgress end up as the same
      // object.
      return new PolyvPlayerMediaCenterProgressBinding((RelativeLayout) rootView, ivLeft, ivRight,
          rlCenterProgress, tvCurtime, tvSp, tvTottime);
    }
    // Converts the id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
