/*
 * Binds activity_question_terminal_v2_video, a FrameLayout-rooted layout. It holds a
 * PolyvVideoView, a media controller, light, volume and progress views, a loading ProgressBar and
 * an inner FrameLayout. bind finds seven required children by id and uses the root itself as an
 * eighth field, so the object is either complete or never built. inflate creates the tree and
 * hands its root to bind. Any missing child ends in a NullPointerException naming its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.player.PolyvPlayerLightView;
import com.elvovel.app.florida.player.PolyvPlayerMediaController;
import com.elvovel.app.florida.player.PolyvPlayerProgressView;
import com.elvovel.app.florida.player.PolyvPlayerVolumeView;

public final class ActivityQuestionTerminalV2VideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPolyvQuestionTerminalV2;

  /**
   * The same object as rootView, taken from the root by a cast instead of being found by id.
   */
  @NonNull
  public final FrameLayout flRootPolyvQuestionTerminalV2;

  @NonNull
  public final ProgressBar loadingProgressPolyvQuestionTerminalV2;

  @NonNull
  public final PolyvPlayerLightView polyvLightQuestionTerminalV2;

  @NonNull
  public final PolyvPlayerMediaController polyvMcQuestionTerminalV2;

  @NonNull
  public final PolyvPlayerProgressView polyvProgressQuestionTerminalV2;

  @NonNull
  public final PolyvVideoView polyvVideoQuestionTerminalV2;

  @NonNull
  public final PolyvPlayerVolumeView polyvVolumeQuestionTerminalV2;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private ActivityQuestionTerminalV2VideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPolyvQuestionTerminalV2,
      @NonNull FrameLayout flRootPolyvQuestionTerminalV2,
      @NonNull ProgressBar loadingProgressPolyvQuestionTerminalV2,
      @NonNull PolyvPlayerLightView polyvLightQuestionTerminalV2,
      @NonNull PolyvPlayerMediaController polyvMcQuestionTerminalV2,
      @NonNull PolyvPlayerProgressView polyvProgressQuestionTerminalV2,
      @NonNull PolyvVideoView polyvVideoQuestionTerminalV2,
      @NonNull PolyvPlayerVolumeView polyvVolumeQuestionTerminalV2) {
    this.rootView = rootView;
    this.flPolyvQuestionTerminalV2 = flPolyvQuestionTerminalV2;
    this.flRootPolyvQuestionTerminalV2 = flRootPolyvQuestionTerminalV2;
    this.loadingProgressPolyvQuestionTerminalV2 = loadingProgressPolyvQuestionTerminalV2;
    this.polyvLightQuestionTerminalV2 = polyvLightQuestionTerminalV2;
    this.polyvMcQuestionTerminalV2 = polyvMcQuestionTerminalV2;
    this.polyvProgressQuestionTerminalV2 = polyvProgressQuestionTerminalV2;
    this.polyvVideoQuestionTerminalV2 = polyvVideoQuestionTerminalV2;
    this.polyvVolumeQuestionTerminalV2 = polyvVolumeQuestionTerminalV2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTerminalV2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent. The root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTerminalV2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. If attachToParent is true it is added
    // afterwards, which needs a non-null parent, and bind then receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_question_terminal_v2_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTerminalV2VideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block. Any null lookup breaks to the throw below, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.fl_polyv_question_terminal_v2;
      FrameLayout flPolyvQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (flPolyvQuestionTerminalV2 == null) {
        break missingId;
      }

      // Sits between lookups in field order and sets no id. Its only possible failure is a
      // ClassCastException when the root is not a FrameLayout, and that can happen only after the
      // first lookup has succeeded.
      FrameLayout flRootPolyvQuestionTerminalV2 = (FrameLayout) rootView;

      id = R.id.loading_progress_polyv_question_terminal_v2;
      ProgressBar loadingProgressPolyvQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressPolyvQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.polyv_light_question_terminal_v2;
      PolyvPlayerLightView polyvLightQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (polyvLightQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.polyv_mc_question_terminal_v2;
      PolyvPlayerMediaController polyvMcQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (polyvMcQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.polyv_progress_question_terminal_v2;
      PolyvPlayerProgressView polyvProgressQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (polyvProgressQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.polyv_video_question_terminal_v2;
      // The generic lookup casts to PolyvVideoView. A view with this id but another class throws
      // ClassCastException instead of reporting a missing id.
      PolyvVideoView polyvVideoQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (polyvVideoQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.polyv_volume_question_terminal_v2;
      PolyvPlayerVolumeView polyvVolumeQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (polyvVolumeQuestionTerminalV2 == null) {
        break missingId;
      }

      // This cast repeats the one that produced flRootPolyvQuestionTerminalV2, so it cannot fail
      // once that one passed.
      return new ActivityQuestionTerminalV2VideoBinding((FrameLayout) rootView,
          flPolyvQuestionTerminalV2, flRootPolyvQuestionTerminalV2,
          loadingProgressPolyvQuestionTerminalV2, polyvLightQuestionTerminalV2,
          polyvMcQuestionTerminalV2, polyvProgressQuestionTerminalV2, polyvVideoQuestionTerminalV2,
          polyvVolumeQuestionTerminalV2);
    }
    // For example, if the light, controller and progress views are found but the video view is
    // not, id holds R.id.polyv_video_question_terminal_v2. The volume view is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
