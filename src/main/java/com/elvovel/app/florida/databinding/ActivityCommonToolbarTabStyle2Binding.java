/*
 * Binds the activity_common_toolbar_tab_style2 layout, whose root is a FrameLayout, to typed
 * fields for its toolbar pieces: a back row, two images, a submit text, a TabLayout, a title bar
 * and a child container. inflate creates the tree and bind looks up all eight children by ID in a
 * fixed order. If one is absent, bind throws NullPointerException naming it; otherwise the private
 * constructor stores them, so callers use the public fields without null checks.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

public final class ActivityCommonToolbarTabStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView navLeftimg;

  /**
   * Unlike ActivityCommonToolbarBinding, this is a child found by ID under the FrameLayout root,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout rootCommonToolbar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TabLayout tabs;

  /**
   * A plain RelativeLayout here, with no nested binding wrapped around it.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final FrameLayout viewChild;

  /**
   * Stores views that bind has already checked; it runs no checks of its own.
   */
  private ActivityCommonToolbarTabStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView ivBg, @NonNull ImageView navLeftimg,
      @NonNull LinearLayout rootCommonToolbar, @NonNull TextView submit, @NonNull TabLayout tabs,
      @NonNull RelativeLayout titleBar, @NonNull FrameLayout viewChild) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.ivBg = ivBg;
    this.navLeftimg = navLeftimg;
    this.rootCommonToolbar = rootCommonToolbar;
    this.submit = submit;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarTabStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarTabStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root layout params of the
    // parent's type; attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_toolbar_tab_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarTabStyle2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups search the root's descendants in the order written; when several IDs are missing,
      // only the earliest is reported, e.g. back_layout ahead of tabs.
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nav_leftimg;
      ImageView navLeftimg = ViewBindings.findChildViewById(rootView, id);
      if (navLeftimg == null) {
        break missingId;
      }

      id = R.id.root_common_toolbar;
      LinearLayout rootCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootCommonToolbar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The generic lookup casts to TabLayout at this assignment, so a view with this ID but
      // another type throws ClassCastException instead of reaching the null check.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_child;
      FrameLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children are found, so a root of
      // another type with every child present fails here with ClassCastException.
      return new ActivityCommonToolbarTabStyle2Binding((FrameLayout) rootView, backLayout, ivBg,
          navLeftimg, rootCommonToolbar, submit, tabs, titleBar, viewChild);
    }
    // For example, if only submit is missing, id holds R.id.submit here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
