package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of item_nc_share_board that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemNcShareBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNcShareBoard;

  @NonNull
  public final TextView tvItemNcShareBoard;

  private ItemNcShareBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemNcShareBoard, @NonNull TextView tvItemNcShareBoard) {
    this.rootView = rootView;
    this.ivItemNcShareBoard = ivItemNcShareBoard;
    this.tvItemNcShareBoard = tvItemNcShareBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below, because an attached inflate would return
    // parent and not the layout root.
    View root = inflater.inflate(R.layout.item_nc_share_board, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcShareBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups are scoped to this rootView, so sharing ID names with
      // item_nc_share_action_layout makes no difference to the result.
      id = R.id.iv_item_nc_share_board;
      ImageView ivItemNcShareBoard = ViewBindings.findChildViewById(rootView, id);
      // The icon is checked first, so when both views are absent the message names
      // iv_item_nc_share_board.
      if (ivItemNcShareBoard == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_share_board;
      TextView tvItemNcShareBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcShareBoard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      return new ItemNcShareBoardBinding((LinearLayout) rootView, ivItemNcShareBoard, tvItemNcShareBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
