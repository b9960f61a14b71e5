/*
 * Binds the center brightness overlay layout. Its root RelativeLayout is also exposed as
 * rlCenterLight, and its single required child is the TextView tvLight. inflate creates the tree
 * and calls bind, which casts the root and throws a NullPointerException naming tv_light if that
 * child is absent.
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

public final class PolyvPlayerMediaCenterLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterLight;

  @NonNull
  public final TextView tvLight;

  /**
   * Private; bind passes the root twice, once for getRoot and once as rlCenterLight.
   */
  private PolyvPlayerMediaCenterLightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterLight, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.rlCenterLight = rlCenterLight;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.polyv_player_media_center_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before tv_light is checked.
    RelativeLayout rlCenterLight = (RelativeLayout) rootView;

    int id = R.id.tv_light;
    TextView tvLight = ViewBindings.findChildViewById(rootView, id);
    if (tvLight == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PolyvPlayerMediaCenterLightBinding((RelativeLayout) rootView, rlCenterLight, tvLight);
  }
}
