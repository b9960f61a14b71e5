/*
 * Wraps the layout_video_paused layout in a typed holder with two fields: the root FrameLayout and
 * one ImageView found by id. Callers either inflate the layout, which hands its root to bind, or
 * call bind on a view they already have. bind checks the one required child and throws if it is
 * absent, so any returned instance has non-null fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutVideoPausedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root to FrameLayout and passes it twice, so there is
   * no separate lookup for it.
   */
  @NonNull
  public final FrameLayout flLiveroomControllerVideoPaused;

  @NonNull
  public final ImageView ivLiveroomControllerVideoPaused;

  private LayoutVideoPausedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLiveroomControllerVideoPaused,
      @NonNull ImageView ivLiveroomControllerVideoPaused) {
    this.rootView = rootView;
    this.flLiveroomControllerVideoPaused = flLiveroomControllerVideoPaused;
    this.ivLiveroomControllerVideoPaused = ivLiveroomControllerVideoPaused;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent without adding the view. Attaching, when asked for, happens separately through
    // addView.
    View root = inflater.inflate(R.layout.layout_video_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPausedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a FrameLayout, before the
      // child lookup runs.
      FrameLayout flLiveroomControllerVideoPaused = (FrameLayout) rootView;

      id = R.id.iv_liveroom_controller_video_paused;
      ImageView ivLiveroomControllerVideoPaused = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomControllerVideoPaused == null) {
        break missingId;
      }

      return new LayoutVideoPausedBinding((FrameLayout) rootView,
          flLiveroomControllerVideoPaused, ivLiveroomControllerVideoPaused);
    }
    // The only break comes from the ImageView check, so the message always names
    // iv_liveroom_controller_video_paused.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
