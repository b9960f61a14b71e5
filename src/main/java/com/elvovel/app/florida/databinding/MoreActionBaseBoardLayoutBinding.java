/*
 * Binds the more_action_base_board_layout layout to a FrameLayout, a LinearLayoutCompat and a
 * TextView inside a LinearLayout root. inflate creates the tree and delegates to bind. bind looks
 * up fl_preview, ll_content_view and tv_board_close in that order, and the private constructor
 * stores them. The first id not found ends binding with a NullPointerException carrying its
 * resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class MoreActionBaseBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final TextView tvBoardClose;

  private MoreActionBaseBoardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPreview, @NonNull LinearLayoutCompat llContentView,
      @NonNull TextView tvBoardClose) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.llContentView = llContentView;
    this.tvBoardClose = tvBoardClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActionBaseBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActionBaseBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root for bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.more_action_base_board_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActionBaseBoardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      LinearLayoutCompat llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tv_board_close;
      TextView tvBoardClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardClose == null) {
        break missingId;
      }

      return new MoreActionBaseBoardLayoutBinding((LinearLayout) rootView, flPreview, llContentView,
          tvBoardClose);
    }
    // Only reached by a break, so id is the first lookup that returned null, for example
    // R.id.ll_content_view when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
