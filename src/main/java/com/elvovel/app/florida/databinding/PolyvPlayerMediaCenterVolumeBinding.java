/*
 * Binds the center volume overlay layout: the root RelativeLayout, also exposed as rlCenterVolume,
 * and its one required child, the TextView tvVolume. inflate produces the tree and calls bind,
 * which throws a NullPointerException naming tv_volume when that child is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvPlayerMediaCenterVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterVolume;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private; bind supplies the same root object twice, for getRoot and for rlCenterVolume.
   */
  private PolyvPlayerMediaCenterVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterVolume, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rlCenterVolume = rlCenterVolume;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.polyv_player_media_center_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding bind(@NonNull View rootView) {
    // The cast comes first, so a non-RelativeLayout root throws ClassCastException before
    // tv_volume is looked up.
    RelativeLayout rlCenterVolume = (RelativeLayout) rootView;

    int id = R.id.tv_volume;
    TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
    if (tvVolume == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PolyvPlayerMediaCenterVolumeBinding((RelativeLayout) rootView, rlCenterVolume,
        tvVolume);
  }
}
