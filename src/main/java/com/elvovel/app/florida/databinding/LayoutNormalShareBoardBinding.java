/*
 * Binds the share board layout, a LinearLayout whose descendants include an image frame, a
 * ShareBoardImgView, a RecyclerView, a close text and the ll_share_board container. Either inflate
 * overload builds the tree and passes it to bind, which finds the five required children beneath
 * the root and then wraps them with the root cast to LinearLayout. bind may also be given a tree
 * inflated elsewhere, provided its root is a LinearLayout and all five ids are present.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.share.board.ShareBoardImgView;

public final class LayoutNormalShareBoardBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShareImg;

  @NonNull
  public final LinearLayout llShareBoard;

  @NonNull
  public final RecyclerView rvShareBoard;

  @NonNull
  public final ShareBoardImgView sbiv;

  @NonNull
  public final TextView tvShareBoardClose;

  private LayoutNormalShareBoardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareImg, @NonNull LinearLayout llShareBoard,
      @NonNull RecyclerView rvShareBoard, @NonNull ShareBoardImgView sbiv,
      @NonNull TextView tvShareBoardClose) {
    this.rootView = rootView;
    this.flShareImg = flShareImg;
    this.llShareBoard = llShareBoard;
    this.rvShareBoard = rvShareBoard;
    this.sbiv = sbiv;
    this.tvShareBoardClose = tvShareBoardClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached tree without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params only; attachToParent decides attachment,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalShareBoardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each search, so the break leaves it at the first missing view.
    missingId: {
      id = R.id.fl_share_img;
      FrameLayout flShareImg = ViewBindings.findChildViewById(rootView, id);
      if (flShareImg == null) {
        break missingId;
      }

      id = R.id.ll_share_board;
      LinearLayout llShareBoard = ViewBindings.findChildViewById(rootView, id);
      if (llShareBoard == null) {
        break missingId;
      }

      id = R.id.rv_share_board;
      RecyclerView rvShareBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvShareBoard == null) {
        break missingId;
      }

      id = R.id.sbiv;
      ShareBoardImgView sbiv = ViewBindings.findChildViewById(rootView, id);
      if (sbiv == null) {
        break missingId;
      }

      id = R.id.tv_share_board_close;
      TextView tvShareBoardClose = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBoardClose == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a missing view is reported before a wrong root type
      // would throw ClassCastException.
      return new LayoutNormalShareBoardBinding((LinearLayout) rootView, flShareImg, llShareBoard,
          rvShareBoard, sbiv, tvShareBoardClose);
    }
    // Resolves the id to its resource name, so a missing close view is reported as
    // tv_share_board_close rather than as its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
