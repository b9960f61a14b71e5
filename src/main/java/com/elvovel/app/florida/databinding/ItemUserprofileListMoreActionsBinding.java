/*
 * Binds item_userprofile_list_more_actions, a LinearLayout root holding one ImageView and one
 * TextView, to typed fields. inflate builds the tree, and bind finds iv_item_more and then
 * tv_item_more before handing both to the constructor.
 */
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

public final class ItemUserprofileListMoreActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final TextView tvItemMore;

  private ItemUserprofileListMoreActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMore, @NonNull TextView tvItemMore) {
    this.rootView = rootView;
    this.ivItemMore = ivItemMore;
    this.tvItemMore = tvItemMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserprofileListMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserprofileListMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is a separate step below, so the returned
    // view is always the new root.
    View root = inflater.inflate(R.layout.item_userprofile_list_more_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserprofileListMoreActionsBinding bind(@NonNull View rootView) {
    int id;
    // If iv_item_more is missing, the block is left before tv_item_more is searched, so the
    // exception always names the first absent view.
    missingId: {
      id = R.id.iv_item_more;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_more;
      TextView tvItemMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children have been found.
      return new ItemUserprofileListMoreActionsBinding((LinearLayout) rootView, ivItemMore,
          tvItemMore);
    }
    // The resource name of the last ID tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
