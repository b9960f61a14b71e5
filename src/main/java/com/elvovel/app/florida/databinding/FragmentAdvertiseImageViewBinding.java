/*
 * Binds the advertise image layout. inflate builds the view tree and passes its RelativeLayout
 * root to bind. bind finds the one required ImageView and wraps both views in a binding, or throws
 * naming the ID if the ImageView is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentAdvertiseImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always set once a binding exists, since bind returns only after finding it.
   */
  @NonNull
  public final ImageView advertiseImageView;

  private FragmentAdvertiseImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertiseImageView) {
    this.rootView = rootView;
    this.advertiseImageView = advertiseImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertiseImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertiseImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so the
    // returned view is the layout's root.
    View root = inflater.inflate(R.layout.fragment_advertise_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertiseImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertise_image_view;
      ImageView advertiseImageView = ViewBindings.findChildViewById(rootView, R.id.advertise_image_view);
      if (advertiseImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentAdvertiseImageViewBinding((RelativeLayout) rootView, advertiseImageView);
    }
    // Reached only when the lookup failed, with id still holding advertise_image_view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
