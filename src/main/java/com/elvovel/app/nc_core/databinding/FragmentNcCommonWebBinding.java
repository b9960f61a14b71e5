/*
 * Binds the common web fragment layout: a ConstraintLayout root with eight required children.
 * These are two FrameLayouts, a ProgressBar, a Space, an NCRefreshLayout, an
 * NCCommonSimpleToolbar, a plain divider View and a WebView. Either inflate overload inflates the
 * layout and passes its root to bind, or a caller binds a view it already has. bind looks up the
 * children by ID in field order and stops at the first one that is absent, throwing with its
 * resource name, so it never returns a partly filled binding.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class FragmentNcCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space toolbarSpace;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final WebView webView;

  private FragmentNcCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout toolbarLayout, @NonNull FrameLayout webContainer,
      @NonNull ProgressBar progressBar, @NonNull Space toolbarSpace,
      @NonNull NCRefreshLayout refreshLayout, @NonNull NCCommonSimpleToolbar toolbar,
      @NonNull View toolbarDivider, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.webContainer = webContainer;
    this.progressBar = progressBar;
    this.toolbarSpace = toolbarSpace;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps attaching under this method's control; passing
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nc_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor arguments. Each ID is kept in id before its
    // search, so on a break id names exactly the view that was not found. For example, if only the
    // last lookup fails, id names webview.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space_toolbar;
      Space toolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpace == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.webview;
      // Declared as android.webkit.WebView, so a WebView subclass in the layout still binds, while
      // any other class causes ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentNcCommonWebBinding((ConstraintLayout) rootView, toolbarLayout, webContainer,
          progressBar, toolbarSpace, refreshLayout, toolbar, toolbarDivider, webView);
    }
    // getResourceName gives id in package:type/entry form, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
