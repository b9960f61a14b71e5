/*
 * Binds R.layout.activity_scan_confirm_v2, whose root is a LinearLayoutCompat, to four typed child
 * views: a cancel text, a back FrameLayout, a login text and a logo image. It looks up the same
 * four ids with the same types as ActivityScanConfirmBinding, so that layout must define all four
 * as well. inflate builds the tree and hands it to bind, which throws a NullPointerException
 * naming the first missing id.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;

public final class ActivityScanConfirmV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is rootView cast in bind rather than a looked-up child.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded.
   */
  private ActivityScanConfirmV2Binding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView cancelText, @NonNull FrameLayout backLayout, @NonNull TextView loginText,
      @NonNull ImageView logoImage) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.backLayout = backLayout;
    this.loginText = loginText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done below; parent is still passed so the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_scan_confirm_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fixed check order decides which id is reported; if login_text_view and logo_image_view are
   * both missing, login_text_view is named.
   */
  @NonNull
  public static ActivityScanConfirmV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that returned null.
      id = R.id.cancel_text_view;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityScanConfirmV2Binding((LinearLayoutCompat) rootView, cancelText,
          backLayout, loginText, logoImage);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
