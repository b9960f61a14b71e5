/*
 * Binds the views of a share image board that are inflated directly into a parent, making that
 * parent the root. inflate requires a non-null parent, adds the layout into it and binds it. bind
 * finds a progress bar, a height-capped WebView and an image view by ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MaxHeightWebView;

public final class LayoutShareBoardImgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaxHeightWebView shareImgWebview;

  @NonNull
  public final ImageView tempIv;

  private LayoutShareBoardImgBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull MaxHeightWebView shareImgWebview, @NonNull ImageView tempIv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shareImgWebview = shareImgWebview;
    this.tempIv = tempIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBoardImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message parent before any inflation, because the views can
    // only exist inside a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_share_board_img, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShareBoardImgBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and each miss leaves the block early, so only the first
    // missing ID is reported even if later ones are missing too.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_img_webview;
      MaxHeightWebView shareImgWebview = ViewBindings.findChildViewById(rootView, id);
      if (shareImgWebview == null) {
        break missingId;
      }

      id = R.id.temp_iv;
      ImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a plain View.
      return new LayoutShareBoardImgBinding(rootView, progressBar, shareImgWebview, tempIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
