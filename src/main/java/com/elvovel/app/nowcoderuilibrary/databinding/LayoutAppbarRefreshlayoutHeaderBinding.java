/*
 * Binds layout_appbar_refreshlayout_header, which is inflated straight into a parent supplied by
 * the caller; the parent itself becomes the binding's root. inflate requires that parent, adds the
 * layout's views to it, and then binds the parent, so getRoot() returns the caller's own view
 * group. bind needs only fl_refresh_content and throws naming it when it is absent.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutAppbarRefreshlayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout refreshContent;

  private LayoutAppbarRefreshlayoutHeaderBinding(@NonNull View rootView,
      @NonNull FrameLayout refreshContent) {
    this.rootView = rootView;
    this.refreshContent = refreshContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarRefreshlayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime; without a parent there is nothing to
    // inflate into or to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument call attaches the inflated content to parent; its
    // return value is not needed because parent is bound next.
    inflater.inflate(R.layout.layout_appbar_refreshlayout_header, parent);
    // Views the parent already held are searched as well, so one of them carrying the same ID
    // could be matched instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutAppbarRefreshlayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_refresh_content;
      FrameLayout refreshContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshContent == null) {
        break missingId;
      }

      return new LayoutAppbarRefreshlayoutHeaderBinding(rootView, refreshContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
