/*
 * Binds activity_scan_confirm, a LinearLayoutCompat root with two TextViews and an ImageView that
 * are all required. inflate creates the tree and delegates to bind. bind checks each id in field
 * order and either returns a holder with every view set or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityScanConfirmBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the layout root to that class. getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Private, so only bind creates instances, after all three lookups return non-null views.
   */
  private ActivityScanConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelTextView, @NonNull TextView loginTextView,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.loginTextView = loginTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added to parent only on request. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the missing view. With
    // cancel_text_view present and login_text_view absent, the message names login_text_view and
    // the logo is not searched.
    missingId: {
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all lookups
      // have succeeded.
      return new ActivityScanConfirmBinding((LinearLayoutCompat) rootView, cancelTextView,
          loginTextView, logoImageView);
    }
    // Reached only through a break. The numeric id becomes its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
