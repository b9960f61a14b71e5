/*
 * Builds or wraps the load-more layout, whose FrameLayout root holds eight required child views:
 * the loading, load-end, load-complete and load-fail views, three texts and an image. The
 * one-argument inflate delegates with no parent. The three-argument form inflates, optionally
 * attaches, then hands the new root to bind, which resolves every child and returns a holder of
 * final fields. getRoot returns the same FrameLayout that bind cast.
 */
package com.elvovel.app.florida.databinding;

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

import com.elvovel.app.florida.R;

public final class LayoutHomePageLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadmoreNiutou;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final LinearLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvLoadMoreLoadEndView;

  @NonNull
  public final TextView tvPrompt;

  private LayoutHomePageLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadmoreNiutou, @NonNull FrameLayout loadMoreLoadCompleteView,
      @NonNull LinearLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull TextView loadingText,
      @NonNull TextView tvLoadMoreLoadEndView, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivLoadmoreNiutou = ivLoadmoreNiutou;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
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
    // With a null parent and attachToParent false, the root is inflated standalone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater use parent to build the
    // root's layout params without adding it. Adding is done separately below, only when
    // requested.
    View root = inflater.inflate(R.layout.layout_home_page_load_more, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws an NPE here, after inflation but before
      // binding.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned holder refers to the same root that is now
    // in parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, starting with this id. If several ids are missing, only
      // the first is reported.
      id = R.id.iv_loadmore_niutou;
      ImageView ivLoadmoreNiutou = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadmoreNiutou == null) {
        break missingId;
      }

      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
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

      // The root is cast to FrameLayout only after all eight children are found. A root of another
      // type therefore passes every lookup and then fails with a ClassCastException.
      return new LayoutHomePageLoadMoreBinding((FrameLayout) rootView, ivLoadmoreNiutou,
          loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView,
          loadMoreLoadingView, loadingText, tvLoadMoreLoadEndView, tvPrompt);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
