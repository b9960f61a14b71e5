/*
 * Turns the share-board layout into a ViewShareBoardBinding that holds direct references to its
 * named views and its ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each view by id in a fixed order and either returns a binding with every field set or throws an
 * exception naming the first id it could not find. Callers therefore never get a partly filled
 * binding. All fields are final, so a binding refers to one inflated tree for its whole life.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MaxHeightWebView;

public final class ViewShareBoardBinding implements ViewBinding {
  /**
   * Root of the bound tree. shareBg holds the same object, because bind uses the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShareRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvShareBoard;

  @NonNull
  public final ConstraintLayout shareBg;

  /**
   * Typed as the project's MaxHeightWebView, so the element with id share_img_webview must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightWebView shareImgWebview;

  @NonNull
  public final ImageView tempIv;

  @NonNull
  public final TextView tvShareBoardClose;

  @NonNull
  public final FrameLayout webviewBox;

  private ViewShareBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShareRv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvShareBoard, @NonNull ConstraintLayout shareBg,
      @NonNull MaxHeightWebView shareImgWebview, @NonNull ImageView tempIv,
      @NonNull TextView tvShareBoardClose, @NonNull FrameLayout webviewBox) {
    this.rootView = rootView;
    this.llShareRv = llShareRv;
    this.progressBar = progressBar;
    this.rvShareBoard = rvShareBoard;
    this.shareBg = shareBg;
    this.shareImgWebview = shareImgWebview;
    this.tempIv = tempIv;
    this.tvShareBoardClose = tvShareBoardClose;
    this.webviewBox = webviewBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off and adds the view afterwards, so a given parent only
   * supplies layout parameters unless attaching is requested. parent must be non-null when
   * attachToParent is true, or the addView call fails.
   */
  @NonNull
  public static ViewShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block by break leaves id naming
    // the missing view. For example, if ll_share_rv and progress_bar are found but rv_share_board
    // is not, the message names rv_share_board and the later ids are never searched.
    missingId: {
      id = R.id.ll_share_rv;
      LinearLayout llShareRv = ViewBindings.findChildViewById(rootView, id);
      if (llShareRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_share_board;
      RecyclerView rvShareBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvShareBoard == null) {
        break missingId;
      }

      // shareBg is the root itself rather than a child lookup. This cast runs only after the first
      // three lookups succeed, and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout shareBg = (ConstraintLayout) rootView;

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

      id = R.id.tv_share_board_close;
      TextView tvShareBoardClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBoardClose == null) {
        break missingId;
      }

      id = R.id.webview_box;
      FrameLayout webviewBox = ViewBindings.findChildViewById(rootView, id);
      if (webviewBox == null) {
        break missingId;
      }

      return new ViewShareBoardBinding((ConstraintLayout) rootView, llShareRv, progressBar,
          rvShareBoard, shareBg, shareImgWebview, tempIv, tvShareBoardClose, webviewBox);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
