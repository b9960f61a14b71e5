/*
 * Binds the titlebar layout, whose root is a CoordinatorLayout, to eight typed child views: the
 * back control, left image, message icon, title text, toolbar and their containers. inflate builds
 * the tree and hands it to bind. bind looks up every child in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The constructor is private, so each
 * instance comes from bind and all eight fields are set and non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView messageView;

  @NonNull
  public final RelativeLayout navBack;

  @NonNull
  public final ImageView navLeftimg;

  @NonNull
  public final LinearLayout navLeftimgLayout;

  @NonNull
  public final LinearLayout navMessage;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final Toolbar toolbarLayout;

  private TitlebarBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView messageView,
      @NonNull RelativeLayout navBack, @NonNull ImageView navLeftimg,
      @NonNull LinearLayout navLeftimgLayout, @NonNull LinearLayout navMessage,
      @NonNull TextView navTitleText, @NonNull RelativeLayout titleBar,
      @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.navBack = navBack;
    this.navLeftimg = navLeftimg;
    this.navLeftimgLayout = navLeftimgLayout;
    this.navMessage = navMessage;
    this.navTitleText = navTitleText;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachToRoot true it would return the
    // parent instead of the layout root and bind would search the wrong view; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id that came back
    // null.
    int id;
    // Every null result breaks out of this labeled block to the error path below; the return
    // inside it runs only when all eight lookups succeed.
    missingId: {
      id = R.id.message_view;
      ImageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nav_back;
      RelativeLayout navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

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

      id = R.id.nav_message;
      LinearLayout navMessage = ViewBindings.findChildViewById(rootView, id);
      if (navMessage == null) {
        break missingId;
      }

      id = R.id.nav_title_text;
      TextView navTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navTitleText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; a view of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new TitlebarBinding((CoordinatorLayout) rootView, messageView, navBack, navLeftimg,
          navLeftimgLayout, navMessage, navTitleText, titleBar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; when
    // nav_back and title_bar are both absent, only nav_back is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
