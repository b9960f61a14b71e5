/*
 * Binds a layout holding a single TextViewFixLinkTouchConsume into a parent given by the caller;
 * that parent becomes the binding root returned by getRoot.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume;

public final class LayoutNcContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewFixLinkTouchConsume tvNcContentView;

  private LayoutNcContentViewBinding(@NonNull View rootView,
      @NonNull TextViewFixLinkTouchConsume contentText) {
    this.rootView = rootView;
    this.tvNcContentView = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent; the parent then becomes the root for the lookup in bind.
    inflater.inflate(R.layout.layout_nc_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcContentViewBinding bind(@NonNull View rootView) {
    // With only one view to find, no labelled block is needed: a failed lookup throws directly,
    // naming that ID's resource.
    int id = R.id.tvNcContentView;
    TextViewFixLinkTouchConsume contentText = ViewBindings.findChildViewById(rootView, id);
    if (contentText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // rootView is kept as a plain View, so any parent type works here without a cast.
    return new LayoutNcContentViewBinding(rootView, contentText);
  }
}
