/*
 * Binds the webview_activity layout to final fields for a title bar, back and more controls, a
 * progress bar, a centred-title toolbar and a WebView with its FrameLayout container. inflate
 * builds the tree from the layout and hands its root to bind. bind resolves the eleven children by
 * id in a fixed order and builds the holder only if all are found. Otherwise it throws a
 * NullPointerException that names the first missing id. getRoot returns the LinearLayout root,
 * which the caller places in its own hierarchy.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.CenterTitleToolBar;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RelativeLayout navBack;

  @NonNull
  public final LinearLayout navMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTextview;

  /**
   * CenterTitleToolBar comes from the nc_core module, so the layout must use that class under
   * toolbar_layout or the cast in bind fails.
   */
  @NonNull
  public final CenterTitleToolBar toolbarLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final FrameLayout webViewParentLayout;

  /**
   * The WebView is found by id like the other fields, so its lifetime is tied to the view tree the
   * caller keeps through getRoot.
   */
  @NonNull
  public final WebView webview;

  private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView moreImage, @NonNull RelativeLayout navBack,
      @NonNull LinearLayout navMore, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTextview,
      @NonNull CenterTitleToolBar toolbarLayout, @NonNull TextView tvBack,
      @NonNull FrameLayout webViewParentLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.moreImage = moreImage;
    this.navBack = navBack;
    this.navMore = navMore;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleTextview = titleTextview;
    this.toolbarLayout = toolbarLayout;
    this.tvBack = tvBack;
    this.webViewParentLayout = webViewParentLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params from a container
    // until the root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true it
    // is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order runs from iv_back to webview; a break at any step skips all later lookups, so a
    // layout missing both nav_more and webview reports nav_more.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.nav_back;
      RelativeLayout navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nav_more;
      LinearLayout navMore = ViewBindings.findChildViewById(rootView, id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CenterTitleToolBar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, webView_parent_layout, while the field uses the
      // camel-case form of it.
      id = R.id.webView_parent_layout;
      FrameLayout webViewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewParentLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws a ClassCastException here instead of the missing-view error.
      return new WebviewActivityBinding((LinearLayout) rootView, ivBack, moreImage, navBack,
          navMore, progressBar, titleBar, titleTextview, toolbarLayout, tvBack, webViewParentLayout,
          webview);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
