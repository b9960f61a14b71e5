/*
 * Binds the activity_splash_ad_v2 view tree to nine typed child fields plus its ConstraintLayout
 * root. inflate creates the tree and passes it to bind, and bind resolves the underscore resource
 * ids, such as R.id.btn_click, into the camel-case fields, such as btnClick. If any lookup fails,
 * bind fails before the constructor runs.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import org.libpag.PAGView;

public final class ActivitySplashAdV2Binding implements ViewBinding {
  /**
   * Outermost layout view, returned by getRoot; it is not searched by the lookups in bind, only
   * its descendants are.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClick;

  @NonNull
  public final FrameLayout btnSwap;

  @NonNull
  public final ImageView ivArrowBtn;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final PAGView pagSwap;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashAdV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClick, @NonNull FrameLayout btnSwap, @NonNull ImageView ivArrowBtn,
      @NonNull ImageView ivBottom, @NonNull ImageView ivMain, @NonNull PAGView pagSwap,
      @NonNull TextView tvBtn, @NonNull TextView tvLabel, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.btnSwap = btnSwap;
    this.ivArrowBtn = ivArrowBtn;
    this.ivBottom = ivBottom;
    this.ivMain = ivMain;
    this.pagSwap = pagSwap;
    this.tvBtn = tvBtn;
    this.tvLabel = tvLabel;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, parent only supplies layout params here; whether to attach is
    // decided by the step below.
    View root = inflater.inflate(R.layout.activity_splash_ad_v2, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdV2Binding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block and reports its id.
    int id;
    // Lookups run in field order, so when several views are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.btn_click;
      ConstraintLayout btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      FrameLayout btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.iv_arrow_btn;
      ImageView ivArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBtn == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.pag_swap;
      // PAGView comes from a third-party library; a view with this id declared as another class
      // triggers ClassCastException on assignment.
      PAGView pagSwap = ViewBindings.findChildViewById(rootView, id);
      if (pagSwap == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast can still fail if the layout's
      // outermost view is not a ConstraintLayout.
      return new ActivitySplashAdV2Binding((ConstraintLayout) rootView, btnClick, btnSwap,
          ivArrowBtn, ivBottom, ivMain, pagSwap, tvBtn, tvLabel, tvSkip);
    }
    // The message carries the resource name of the first missing id, for example ":id/tv_skip"
    // when only the skip text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
