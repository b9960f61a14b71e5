/*
 * Binds the layout_homev3_bottom_private_domain layout, a ConstraintLayout root with two
 * ImageViews, iv_close and iv_main, and a plain View with id view_button. bind resolves the three
 * children in that order and throws a NullPointerException naming the first absent one. inflate
 * creates the tree and hands the root to bind.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;

public final class LayoutHomev3BottomPrivateDomainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView mainImage;

  /**
   * Typed as View rather than a widget subclass, so any view with id view_button satisfies the
   * lookup.
   */
  @NonNull
  public final View button;

  private LayoutHomev3BottomPrivateDomainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull ImageView mainImage, @NonNull View button) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.mainImage = mainImage;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHomev3BottomPrivateDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomev3BottomPrivateDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps layout params derived from the parent when one is given, whether or not it is
    // then attached.
    View root = inflater.inflate(R.layout.layout_homev3_bottom_private_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomev3BottomPrivateDomainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.view_button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All three views were found, so the constructor receives only non-null values; the root
      // must be a ConstraintLayout for this cast to succeed.
      return new LayoutHomev3BottomPrivateDomainBinding((ConstraintLayout) rootView, closeIcon,
          mainImage, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
