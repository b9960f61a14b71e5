/*
 * Wraps a footer layout whose FrameLayout root holds eight required children: an image, four
 * containers whose IDs name the loading, load complete, load end and load fail views, and three
 * text views. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the eight children in a fixed order and builds the instance only when all are found. A caller
 * holding all fields can then switch between the containers itself.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;

public final class LayoutHomePageLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the ID iv_loadmore_niutou; the field and the ID spell the name differently.
   */
  @NonNull
  public final ImageView ivLoadMoreNiutou;

  /**
   * The four container fields drop the load_more_ prefix from their IDs: loadCompleteView,
   * loadEndView, loadFailView and loadingView.
   */
  @NonNull
  public final FrameLayout loadCompleteView;

  @NonNull
  public final LinearLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * loadingText and tvLoadMoreLoadEndView are direct-ID text views, so whether they sit inside the
   * loading or end containers is set by the layout resource.
   */
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvLoadMoreLoadEndView;

  @NonNull
  public final TextView tvPrompt;

  private LayoutHomePageLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadMoreNiutou, @NonNull FrameLayout loadCompleteView,
      @NonNull LinearLayout loadEndView, @NonNull FrameLayout loadFailView,
      @NonNull LinearLayout loadingView, @NonNull TextView loadingText,
      @NonNull TextView tvLoadMoreLoadEndView, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivLoadMoreNiutou = ivLoadMoreNiutou;
    this.loadCompleteView = loadCompleteView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.loadingText = loadingText;
    this.tvLoadMoreLoadEndView = tvLoadMoreLoadEndView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout parameters; when attachToParent is true, addView below
    // attaches the footer and the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_page_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageLoadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // There are eight lookups, in the order of the fields, and id is reassigned before each one.
      // Example: if the image and all four containers resolve but loading_text is absent, the
      // error names loading_text, and tv_load_more_load_end_view and tv_prompt are never searched.
      id = R.id.iv_loadmore_niutou;
      ImageView ivLoadMoreNiutou = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMoreNiutou == null) {
        break missingId;
      }

      id = R.id.load_more_load_complete_view;
      // The container types are fixed by these assignments: a load_more_load_complete_view that is
      // not a FrameLayout throws ClassCastException, not the missing-view error.
      FrameLayout loadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout loadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_load_more_load_end_view;
      TextView tvLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded, so each field of the new instance
      // is non-null.
      return new LayoutHomePageLoadMoreBinding((FrameLayout) rootView, ivLoadMoreNiutou,
          loadCompleteView, loadEndView, loadFailView, loadingView, loadingText,
          tvLoadMoreLoadEndView, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
