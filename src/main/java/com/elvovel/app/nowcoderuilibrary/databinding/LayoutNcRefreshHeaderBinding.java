/*
 * Binds layout_nc_refresh_header, whose root must be a FrameLayout, to its loading image and its
 * status text. The one-argument inflate delegates to the three-argument form with no parent. That
 * form builds a standalone root, attaches it only when asked, and then calls bind. bind finds both
 * children before it casts the root.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNcRefreshLoading;

  @NonNull
  public final TextView tvNcRefreshText;

  private LayoutNcRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNcRefreshLoading, @NonNull TextView tvNcRefreshText) {
    this.rootView = rootView;
    this.ivNcRefreshLoading = ivNcRefreshLoading;
    this.tvNcRefreshText = tvNcRefreshText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has only the layout
    // file's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and attaching stays under the
    // flag below.
    View root = inflater.inflate(R.layout.layout_nc_refresh_header, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading image is looked up before the text, so if both are missing the message names
      // iv_nc_refresh_loading.
      id = R.id.iv_nc_refresh_loading;
      ImageView ivNcRefreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivNcRefreshLoading == null) {
        break missingId;
      }

      id = R.id.tv_nc_refresh_text;
      TextView tvNcRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (tvNcRefreshText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a FrameLayout fails with a
      // ClassCastException and not with the missing-ID message.
      return new LayoutNcRefreshHeaderBinding((FrameLayout) rootView, ivNcRefreshLoading,
          tvNcRefreshText);
    }
    // id still identifies the failed lookup, which getResourceName turns into a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
