/*
 * Binds the video-course fragment layout to typed fields. Either inflate method inflates the
 * layout resource and hands its root to bind. bind looks up fourteen required children by id and
 * passes them, with the root cast to RelativeLayout, to the private constructor. Callers then
 * reach the player views, the list, the cover image and the loading bar through the public final
 * fields, and the root through getRoot. Binding is all or nothing: the first id that cannot be
 * found stops the lookups and raises a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.player.PolyvPlayerLightView;
import com.elvovel.app.florida.player.PolyvPlayerMediaController;
import com.elvovel.app.florida.player.PolyvPlayerPreviewView;
import com.elvovel.app.florida.player.PolyvPlayerProgressView;
import com.elvovel.app.florida.player.PolyvPlayerVolumeView;

public final class FragmentVodCourseTerminalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot. bind casts the given
   * view to RelativeLayout only after every child lookup has passed, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childTitle;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivVlmsCover;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final PolyvMarqueeView polyvMarqueeView;

  /**
   * Filled from the view with id polyv_player_first_start_view, so this field's name follows that
   * id rather than its PolyvPlayerPreviewView type.
   */
  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerLightView polyvPlayerLightView;

  @NonNull
  public final PolyvPlayerMediaController polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvPlayerVolumeView polyvPlayerVolumeView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final PolyvVideoView videoview;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentVodCourseTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childTitle, @NonNull View divide, @NonNull ImageView ivVlmsCover,
      @NonNull ListView list, @NonNull LinearLayout listLayout, @NonNull ProgressBar loadingProgress,
      @NonNull PolyvMarqueeView polyvMarqueeView,
      @NonNull PolyvPlayerPreviewView polyvPlayerFirstStartView,
      @NonNull PolyvPlayerLightView polyvPlayerLightView,
      @NonNull PolyvPlayerMediaController polyvPlayerMediaController,
      @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvPlayerVolumeView polyvPlayerVolumeView, @NonNull RelativeLayout rl,
      @NonNull PolyvVideoView videoview) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.divide = divide;
    this.ivVlmsCover = ivVlmsCover;
    this.list = list;
    this.listLayout = listLayout;
    this.loadingProgress = loadingProgress;
    this.polyvMarqueeView = polyvMarqueeView;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerLightView = polyvPlayerLightView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerVolumeView = polyvPlayerVolumeView;
    this.rl = rl;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static FragmentVodCourseTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params. Attaching
   * is left false there and done with addView instead, because inflating with attach set to true
   * would return the parent rather than the layout root that bind needs.
   */
  @NonNull
  public static FragmentVodCourseTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vod_course_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order, from child_title to videoview, and id always holds the
   * id of the current lookup. For example, if child_title and divide are found but iv_vlms_cover
   * is not, the break leaves id equal to R.id.iv_vlms_cover and the error names that view.
   */
  @NonNull
  public static FragmentVodCourseTerminalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.child_title;
      LinearLayout childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.iv_vlms_cover;
      ImageView ivVlmsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVlmsCover == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.polyv_marquee_view;
      PolyvMarqueeView polyvMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (polyvMarqueeView == null) {
        break missingId;
      }

      id = R.id.polyv_player_first_start_view;
      PolyvPlayerPreviewView polyvPlayerFirstStartView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerFirstStartView == null) {
        break missingId;
      }

      id = R.id.polyv_player_light_view;
      PolyvPlayerLightView polyvPlayerLightView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerLightView == null) {
        break missingId;
      }

      id = R.id.polyv_player_media_controller;
      PolyvPlayerMediaController polyvPlayerMediaController = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerMediaController == null) {
        break missingId;
      }

      id = R.id.polyv_player_progress_view;
      PolyvPlayerProgressView polyvPlayerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.polyv_player_volume_view;
      PolyvPlayerVolumeView polyvPlayerVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerVolumeView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.videoview;
      PolyvVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentVodCourseTerminalBinding((RelativeLayout) rootView, childTitle, divide,
          ivVlmsCover, list, listLayout, loadingProgress, polyvMarqueeView,
          polyvPlayerFirstStartView, polyvPlayerLightView, polyvPlayerMediaController,
          polyvPlayerProgressView, polyvPlayerVolumeView, rl, videoview);
    }
    // getResourceName turns the int id into its full resource name, so a missing divide gives a
    // message ending in ":id/divide" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
