/*
 * Holds the views of a simple video screen, a back ImageView and a TxVideoLayout player container
 * inside a ConstraintLayout. The static factories inflate the layout and delegate to bind, which
 * resolves both views by id in order and throws if either is absent, so every field is non-null
 * after construction.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

public final class ActivitySimpleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TxVideoLayout txvlLiveroomVideo;

  private ActivitySimpleVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TxVideoLayout txvlLiveroomVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.txvlLiveroomVideo = txvlLiveroomVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txvl_liveroom_video;
      // TxVideoLayout is found like any platform view; a view with this id but of another class
      // fails the cast instead of returning null.
      TxVideoLayout txvlLiveroomVideo = ViewBindings.findChildViewById(rootView, id);
      if (txvlLiveroomVideo == null) {
        break missingId;
      }

      return new ActivitySimpleVideoBinding((ConstraintLayout) rootView, ivBack,
          txvlLiveroomVideo);
    }
    // Reached only through a break, so id holds the failing lookup's value; if only the second
    // view is missing, the name ends in id/txvl_liveroom_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
