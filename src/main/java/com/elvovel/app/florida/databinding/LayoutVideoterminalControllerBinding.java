/*
 * Holds typed references into layout_videoterminal_controller: the root FrameLayout, an inner
 * container FrameLayout, a back ImageView, a PointSeekBar and a bottom shadow view. inflate builds
 * the hierarchy and hands its root to bind. bind looks up the four child ids in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. The root is cast
 * rather than looked up by id, so it fills both rootView and flVideoterminalControllerRoot.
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
import com.elvovel.app.nc_core.common.view.PointSeekBar;

public final class LayoutVideoterminalControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoterminalControllerContainer;

  /**
   * Refers to the same FrameLayout as rootView; bind stores the cast root here rather than finding
   * a child.
   */
  @NonNull
  public final FrameLayout flVideoterminalControllerRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PointSeekBar seekbarVideoterminalBottom;

  @NonNull
  public final View viewShadowBottom;

  private LayoutVideoterminalControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoterminalControllerContainer,
      @NonNull FrameLayout flVideoterminalControllerRoot, @NonNull ImageView ivBack,
      @NonNull PointSeekBar seekbarVideoterminalBottom, @NonNull View viewShadowBottom) {
    this.rootView = rootView;
    this.flVideoterminalControllerContainer = flVideoterminalControllerContainer;
    this.flVideoterminalControllerRoot = flVideoterminalControllerRoot;
    this.ivBack = ivBack;
    this.seekbarVideoterminalBottom = seekbarVideoterminalBottom;
    this.viewShadowBottom = viewShadowBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoterminalControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoterminalControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view, since false is passed; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_videoterminal_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoterminalControllerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id in this order
    // that found nothing. For example, if both the seekbar and the shadow are missing, only
    // seekbar_videoterminal_bottom is named.
    missingId: {
      id = R.id.fl_videoterminal_controller_container;
      FrameLayout flVideoterminalControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoterminalControllerContainer == null) {
        break missingId;
      }

      // The cast comes after the container lookup, so a root that is not a FrameLayout fails with
      // ClassCastException only once the container has been found.
      FrameLayout flVideoterminalControllerRoot = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.seekbar_videoterminal_bottom;
      PointSeekBar seekbarVideoterminalBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVideoterminalBottom == null) {
        break missingId;
      }

      id = R.id.view_shadow_bottom;
      View viewShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBottom == null) {
        break missingId;
      }

      return new LayoutVideoterminalControllerBinding((FrameLayout) rootView,
          flVideoterminalControllerContainer, flVideoterminalControllerRoot, ivBack,
          seekbarVideoterminalBottom, viewShadowBottom);
    }
    // getResourceName returns the package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
