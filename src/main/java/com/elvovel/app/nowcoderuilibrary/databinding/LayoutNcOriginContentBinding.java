/*
 * Binds the layout_nc_origin_content layout to its content view and its title view, both of type
 * TextViewFixLinkTouchConsume. inflate adds the layout to a caller's parent and binds that parent.
 * bind checks the content view first, then the title, and throws for the first one missing.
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

public final class LayoutNcOriginContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewFixLinkTouchConsume tvOriginContent;

  @NonNull
  public final TextViewFixLinkTouchConsume tvOriginTitle;

  private LayoutNcOriginContentBinding(@NonNull View rootView,
      @NonNull TextViewFixLinkTouchConsume tvOriginContent,
      @NonNull TextViewFixLinkTouchConsume tvOriginTitle) {
    this.rootView = rootView;
    // The constructor is private, so instances come only from bind, after both views have been
    // found.
    this.tvOriginContent = tvOriginContent;
    this.tvOriginTitle = tvOriginTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcOriginContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is advisory, so a null parent is rejected explicitly here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated layout to parent. The returned view is discarded because bind works on
    // parent directly.
    inflater.inflate(R.layout.layout_nc_origin_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcOriginContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content view is looked up before the title, so if both are missing the message names
      // tv_origin_content.
      id = R.id.tv_origin_content;
      TextViewFixLinkTouchConsume tvOriginContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tv_origin_title;
      TextViewFixLinkTouchConsume tvOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTitle == null) {
        break missingId;
      }

      return new LayoutNcOriginContentBinding(rootView, tvOriginContent, tvOriginTitle);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
