/*
 * Wraps the test-result dialog layout, rooted in a LinearLayout, so code can reach its eight named
 * views through final fields instead of repeated lookups. inflate builds the tree from
 * R.layout.view_test_result_dialog and passes it to bind. bind resolves each id in order and
 * builds the binding only when every view is present. The first missing id ends the search with a
 * NullPointerException that names it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewTestResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView decorateIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Because the field is a Button, the element under pk_btn must be a Button or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button pkBtn;

  @NonNull
  public final TextView scoreArrow;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout tryAgainLayout;

  private ViewTestResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull ImageView decorateIv, @NonNull TextView nameTv, @NonNull Button pkBtn,
      @NonNull TextView scoreArrow, @NonNull TextView scoreTv, @NonNull ImageView topImg,
      @NonNull RelativeLayout tryAgainLayout) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.decorateIv = decorateIv;
    this.nameTv = nameTv;
    this.pkBtn = pkBtn;
    this.scoreArrow = scoreArrow;
    this.scoreTv = scoreTv;
    this.topImg = topImg;
    this.tryAgainLayout = tryAgainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are ignored, and the view gets new layout
   * parameters from whichever container it is later added to.
   */
  @NonNull
  public static ViewTestResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachment off. A non-null parent supplies layout
   * parameters, and when attachToParent is true, addView below requires that parent.
   */
  @NonNull
  public static ViewTestResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_test_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run from back_tv to try_again_layout. With back_tv and decorate_iv present but
    // name_tv absent, id equals R.id.name_tv at the break. The message then names name_tv, and
    // pk_btn through try_again_layout are never searched.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.decorate_iv;
      ImageView decorateIv = ViewBindings.findChildViewById(rootView, id);
      if (decorateIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pk_btn;
      Button pkBtn = ViewBindings.findChildViewById(rootView, id);
      if (pkBtn == null) {
        break missingId;
      }

      id = R.id.score_arrow;
      TextView scoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (scoreArrow == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.try_again_layout;
      RelativeLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after every child check passes. A root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new ViewTestResultDialogBinding((LinearLayout) rootView, backTv, decorateIv, nameTv,
          pkBtn, scoreArrow, scoreTv, topImg, tryAgainLayout);
    }
    // Reachable only through a break, where id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
