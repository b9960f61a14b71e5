/*
 * Gives typed access to the titlebar_with_tab layout under its CoordinatorLayout root: a
 * RelativeLayout title bar, the nav_leftimg image and its LinearLayout, a submit text and a
 * TabLayout. inflate loads the layout detached, attaches it by hand when asked, and passes the
 * root to bind. bind resolves the five children by id and builds the binding only if all are
 * present. A missing child raises a NullPointerException carrying the first absent id's resource
 * name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

public final class TitlebarWithTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView navLeftimg;

  @NonNull
  public final LinearLayout navLeftimgLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout titleBar;

  private TitlebarWithTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView navLeftimg, @NonNull LinearLayout navLeftimgLayout,
      @NonNull TextView submit, @NonNull TabLayout tabs, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.navLeftimg = navLeftimg;
    this.navLeftimgLayout = navLeftimgLayout;
    this.submit = submit;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new layout root for bind. Passing parent still lets
    // that root receive LayoutParams that match the parent.
    View root = inflater.inflate(R.layout.titlebar_with_tab, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarWithTabBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block reports the one that
    // failed.
    int id;
    missingId: {
      id = R.id.nav_leftimg;
      ImageView navLeftimg = ViewBindings.findChildViewById(rootView, id);
      if (navLeftimg == null) {
        break missingId;
      }

      id = R.id.nav_leftimg_layout;
      LinearLayout navLeftimgLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLeftimgLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CoordinatorLayout, because getRoot
      // promises that type.
      return new TitlebarWithTabBinding((CoordinatorLayout) rootView, navLeftimg, navLeftimgLayout,
          submit, tabs, titleBar);
    }
    // Names the first missing view in the order nav_leftimg, nav_leftimg_layout, submit, tabs,
    // title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
