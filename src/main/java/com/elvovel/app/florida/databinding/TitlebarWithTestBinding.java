/*
 * Binds the titlebar_with_test layout, a CoordinatorLayout root with eleven required children.
 * They include answer-card and shield images, a timer image with its time text, the title text and
 * the toolbar. The inflate methods build the tree and delegate to bind, which is also the entry
 * point for a view inflated elsewhere. bind fetches the children one by one, keeping the id under
 * lookup in a local so a failure can report it, and calls the private constructor only when every
 * lookup succeeds. The fields are public and final, so callers reach each view directly without
 * findViewById.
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

public final class TitlebarWithTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView navAnswerCardImg;

  @NonNull
  public final RelativeLayout navBack;

  @NonNull
  public final ImageView navLeftimg;

  @NonNull
  public final LinearLayout navLeftimgLayout;

  @NonNull
  public final ImageView navShieldImg;

  @NonNull
  public final LinearLayout navTestAnswerCardLayout;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView timerImage;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * eleven views is null.
   */
  private TitlebarWithTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView navAnswerCardImg, @NonNull RelativeLayout navBack,
      @NonNull ImageView navLeftimg, @NonNull LinearLayout navLeftimgLayout,
      @NonNull ImageView navShieldImg, @NonNull LinearLayout navTestAnswerCardLayout,
      @NonNull TextView navTitleText, @NonNull TextView timeTextView, @NonNull ImageView timerImage,
      @NonNull RelativeLayout titleBar, @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.navAnswerCardImg = navAnswerCardImg;
    this.navBack = navBack;
    this.navLeftimg = navLeftimg;
    this.navLeftimgLayout = navLeftimgLayout;
    this.navShieldImg = navShieldImg;
    this.navTestAnswerCardLayout = navTestAnswerCardLayout;
    this.navTitleText = navTitleText;
    this.timeTextView = timeTextView;
    this.timerImage = timerImage;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarWithTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarWithTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachToRoot true it would return the
    // parent instead of the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.titlebar_with_test, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarWithTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: any failed lookup breaks to the code after it,
    // skipping the return.
    missingId: {
      // The answer-card image is checked first, so if it and timer_image are both missing, the
      // error names nav_answer_card_img.
      id = R.id.nav_answer_card_img;
      ImageView navAnswerCardImg = ViewBindings.findChildViewById(rootView, id);
      if (navAnswerCardImg == null) {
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

      id = R.id.nav_shield_img;
      ImageView navShieldImg = ViewBindings.findChildViewById(rootView, id);
      if (navShieldImg == null) {
        break missingId;
      }

      id = R.id.nav_test_answer_card_layout;
      LinearLayout navTestAnswerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (navTestAnswerCardLayout == null) {
        break missingId;
      }

      id = R.id.nav_title_text;
      TextView navTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navTitleText == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timer_image;
      ImageView timerImage = ViewBindings.findChildViewById(rootView, id);
      if (timerImage == null) {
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

      // The cast assumes a CoordinatorLayout root; if the view passed to bind has another type,
      // this throws ClassCastException even though every child was found.
      return new TitlebarWithTestBinding((CoordinatorLayout) rootView, navAnswerCardImg, navBack,
          navLeftimg, navLeftimgLayout, navShieldImg, navTestAnswerCardLayout, navTitleText,
          timeTextView, timerImage, titleBar, toolbarLayout);
    }
    // getResourceName gives the package:type/entry name of the failed id, and that name is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
