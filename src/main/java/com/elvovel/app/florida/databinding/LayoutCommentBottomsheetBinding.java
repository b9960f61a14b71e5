/*
 * Wraps a comment bottom-sheet layout that is inflated straight into a caller-supplied parent. It
 * exposes the layout's frame, three image views and input text view as final fields. inflate adds
 * the layout's views to the parent and then calls bind on that same parent, so the parent itself
 * becomes the binding's root. bind looks up each child by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCommentBottomsheetBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flCommentBottomsheetMain;

  @NonNull
  public final ImageView ivCommentBottomsheetClose;

  @NonNull
  public final ImageView ivCommentBottomsheetFollow;

  @NonNull
  public final ImageView ivCommentBottomsheetZan;

  @NonNull
  public final TextView tvCommentBottomsheetInput;

  private LayoutCommentBottomsheetBinding(@NonNull View rootView,
      @NonNull FrameLayout flCommentBottomsheetMain, @NonNull ImageView ivCommentBottomsheetClose,
      @NonNull ImageView ivCommentBottomsheetFollow, @NonNull ImageView ivCommentBottomsheetZan,
      @NonNull TextView tvCommentBottomsheetInput) {
    this.rootView = rootView;
    this.flCommentBottomsheetMain = flCommentBottomsheetMain;
    this.ivCommentBottomsheetClose = ivCommentBottomsheetClose;
    this.ivCommentBottomsheetFollow = ivCommentBottomsheetFollow;
    this.ivCommentBottomsheetZan = ivCommentBottomsheetZan;
    this.tvCommentBottomsheetInput = tvCommentBottomsheetInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to it, so the
    // bind call that follows finds them among the parent's children.
    inflater.inflate(R.layout.layout_comment_bottomsheet, parent);
    return LayoutCommentBottomsheetBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommentBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_comment_bottomsheet_main;
      FrameLayout flCommentBottomsheetMain = ViewBindings.findChildViewById(rootView, id);
      if (flCommentBottomsheetMain == null) {
        break missingId;
      }

      id = R.id.iv_comment_bottomsheet_close;
      ImageView ivCommentBottomsheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBottomsheetClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_bottomsheet_follow;
      ImageView ivCommentBottomsheetFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBottomsheetFollow == null) {
        break missingId;
      }

      id = R.id.iv_comment_bottomsheet_zan;
      ImageView ivCommentBottomsheetZan = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBottomsheetZan == null) {
        break missingId;
      }

      id = R.id.tv_comment_bottomsheet_input;
      TextView tvCommentBottomsheetInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBottomsheetInput == null) {
        break missingId;
      }

      return new LayoutCommentBottomsheetBinding(rootView, flCommentBottomsheetMain,
          ivCommentBottomsheetClose, ivCommentBottomsheetFollow, ivCommentBottomsheetZan,
          tvCommentBottomsheetInput);
    }
    // id still holds the id that failed. If the follow icon is absent, the lookups stop there and
    // the message names iv_comment_bottomsheet_follow even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
