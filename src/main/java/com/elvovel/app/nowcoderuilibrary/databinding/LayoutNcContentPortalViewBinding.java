/*
 * Binds a content portal layout made of one image and three text views, named for a button, an
 * info line and a title. inflate inflates into a required parent, which then serves as the root
 * for bind. bind looks up the four IDs in order and creates the instance only when all of them
 * exist. Otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcContentPortalViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivContentPortal;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field, even though its
   * name mentions a button.
   */
  @NonNull
  public final TextView contentPortalButton;

  @NonNull
  public final TextView contentPortalInfo;

  @NonNull
  public final TextView contentPortalTitle;

  /**
   * Field names do not all match the IDs; for example contentPortalButton is
   * tvContentPortalButton, while ivContentPortal matches its ID.
   */
  private LayoutNcContentPortalViewBinding(@NonNull View rootView,
      @NonNull ImageView contentPortalImage, @NonNull TextView contentPortalButton,
      @NonNull TextView contentPortalInfo, @NonNull TextView contentPortalTitle) {
    this.rootView = rootView;
    this.ivContentPortal = contentPortalImage;
    this.contentPortalButton = contentPortalButton;
    this.contentPortalInfo = contentPortalInfo;
    this.contentPortalTitle = contentPortalTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcContentPortalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here matters because the parent both receives the inflated views and becomes
    // the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null parent the layout is attached, and parent is
    // what bind searches.
    inflater.inflate(R.layout.layout_nc_content_portal_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcContentPortalViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // The order is image, button, info, title. If the image and the title are both missing, only
    // R.id.ivContentPortal is reported.
    missingId: {
      id = R.id.ivContentPortal;
      ImageView contentPortalImage = ViewBindings.findChildViewById(rootView, id);
      if (contentPortalImage == null) {
        break missingId;
      }

      id = R.id.tvContentPortalButton;
      TextView contentPortalButton = ViewBindings.findChildViewById(rootView, id);
      if (contentPortalButton == null) {
        break missingId;
      }

      id = R.id.tvContentPortalInfo;
      TextView contentPortalInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentPortalInfo == null) {
        break missingId;
      }

      id = R.id.tvContentPortalTitle;
      TextView contentPortalTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentPortalTitle == null) {
        break missingId;
      }

      return new LayoutNcContentPortalViewBinding(rootView, contentPortalImage, contentPortalButton,
          contentPortalInfo, contentPortalTitle);
    }
    // This point is reached only by a break, so id names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
