/*
 * Binds the web-image layout, a RelativeLayout root with a ProgressBar and a
 * SubsamplingScaleImageView, to typed fields through the same inflate-then-bind path. bind throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvovel.app.florida.R;

public final class FragmentShowWebImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null, like the image view, because bind constructs the binding only after both lookups
   * succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SubsamplingScaleImageView showWebimageImageview;

  private FragmentShowWebImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SubsamplingScaleImageView showWebimageImageview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.showWebimageImageview = showWebimageImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowWebImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attach set to false
   * returns the layout root, which bind then casts to RelativeLayout.
   */
  @NonNull
  public static FragmentShowWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_web_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowWebImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // progress_bar is checked before show_webimage_imageview, so if both are missing only
    // progress_bar is named.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_webimage_imageview;
      SubsamplingScaleImageView showWebimageImageview = ViewBindings.findChildViewById(rootView, id);
      if (showWebimageImageview == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new FragmentShowWebImageBinding((RelativeLayout) rootView, progressBar,
          showWebimageImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
