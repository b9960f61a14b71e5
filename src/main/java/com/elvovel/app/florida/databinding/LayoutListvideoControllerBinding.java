/*
 * Binds the layout_listvideo_controller layout: a FrameLayout root holding an ImageView and a
 * PointSeekBar. Both inflate overloads end in bind, which looks up each child in a fixed order and
 * returns a binding only when every one is found. The fields are final, so a binding never changes
 * after construction.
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

public final class LayoutListvideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemListvideoControllerVoiceSwitch;

  @NonNull
  public final PointSeekBar seekbarItemListvideoController;

  private LayoutListvideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemListvideoControllerVoiceSwitch,
      @NonNull PointSeekBar seekbarItemListvideoController) {
    this.rootView = rootView;
    this.ivItemListvideoControllerVoiceSwitch = ivItemListvideoControllerVoiceSwitch;
    this.seekbarItemListvideoController = seekbarItemListvideoController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListvideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListvideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // adding the view. A true attachToParent then adds it below, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_listvideo_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListvideoControllerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_listvideo_controller_voice_switch;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      ImageView ivItemListvideoControllerVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemListvideoControllerVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.seekbar_item_listvideo_controller;
      PointSeekBar seekbarItemListvideoController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarItemListvideoController == null) {
        break missingId;
      }

      return new LayoutListvideoControllerBinding((FrameLayout) rootView,
          ivItemListvideoControllerVoiceSwitch, seekbarItemListvideoController);
    }
    // Here id still holds the last id tried; for example, if only the seek bar is absent, the
    // message names seekbar_item_listvideo_controller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
