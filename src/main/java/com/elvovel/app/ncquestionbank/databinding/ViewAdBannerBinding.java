/*
 * Binds the view_ad_banner layout: a ConstraintLayout root holding one ShapeableImageView. Both
 * inflate overloads pass their result to bind, which confirms that the image is present. A missing
 * image ends in a NullPointerException that names iv_ad_banner, so adBannerImage is non-null in
 * any binding that is returned.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvovel.app.ncquestionbank.R;

/**
 * 广告栏
 */
public final class ViewAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView adBannerImage;

  private ViewAdBannerBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView adBannerImage) {
    this.root = root;
    this.adBannerImage = adBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout parameters only. Attaching happens below and only on
    // request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ad_banner;
      // The lookup covers rootView's descendants, not rootView itself, and a view of another class
      // with this id fails with a ClassCastException.
      ShapeableImageView adBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (adBannerImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewAdBannerBinding((ConstraintLayout) rootView, adBannerImage);
    }
    // Here id always equals R.id.iv_ad_banner, the only lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
