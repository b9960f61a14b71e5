/*
 * Gives typed access to the seven child views of the titlebar_with_submit layout under its
 * CoordinatorLayout root, among them the back control, title text and a submit TextView. Callers
 * either use one of the two inflate methods, which both end in bind, or call bind on a view they
 * already inflated from this layout. bind checks each required child in turn and throws on the
 * first one that is absent, so a returned binding never holds a null view.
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

public final class TitlebarWithSubmitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout navBack;

  @NonNull
  public final ImageView navLeftimg;

  @NonNull
  public final LinearLayout navLeftimgLayout;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final Toolbar toolbarLayout;

  private TitlebarWithSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout navBack, @NonNull ImageView navLeftimg,
      @NonNull LinearLayout navLeftimgLayout, @NonNull TextView navTitleText,
      @NonNull TextView submit, @NonNull RelativeLayout titleBar, @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.navLeftimg = navLeftimg;
    this.navLeftimgLayout = navLeftimgLayout;
    this.navTitleText = navTitleText;
    this.submit = submit;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarWithSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarWithSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would look for the children in the wrong view.
    View root = inflater.inflate(R.layout.titlebar_with_submit, parent, false);
    // Attaching happens here instead; a null parent combined with attachToParent true makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarWithSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order nav_back, nav_leftimg, nav_leftimg_layout, nav_title_text, submit,
    // title_bar, toolbar_layout, and that order decides which id the error reports when several
    // are missing.
    missingId: {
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

      id = R.id.nav_title_text;
      TextView navTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navTitleText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new TitlebarWithSubmitBinding((CoordinatorLayout) rootView, navBack, navLeftimg,
          navLeftimgLayout, navTitleText, submit, titleBar, toolbarLayout);
    }
    // Resolves the id of the failed lookup to its resource name; getResourceName itself throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
