/*
 * Wraps a view tree inflated from list_item_top_window, with a LinearLayout root holding an
 * ImageView and a TextView. The inflate overloads create the tree and call bind. bind looks up
 * both views by id and builds the instance only when both exist; otherwise it throws with the
 * missing view's resource name.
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

public final class ListItemTopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required ImageView checked first in bind, so it is the one reported when both views are
   * absent.
   */
  @NonNull
  public final ImageView ivItemTopListWindowSelected;

  @NonNull
  public final TextView tvItemTopListWindow;

  private ListItemTopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTopListWindowSelected, @NonNull TextView tvItemTopListWindow) {
    this.rootView = rootView;
    this.ivItemTopListWindowSelected = ivItemTopListWindowSelected;
    this.tvItemTopListWindow = tvItemTopListWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until a container
   * sets its params.
   */
  @NonNull
  public static ListItemTopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added to it in the next step, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_top_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup writes id before searching, so after a break id names exactly the view that
      // was not found.
      id = R.id.iv_item_top_list_window_selected;
      ImageView ivItemTopListWindowSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTopListWindowSelected == null) {
        break missingId;
      }

      id = R.id.tv_item_top_list_window;
      TextView tvItemTopListWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopListWindow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ListItemTopWindowBinding((LinearLayout) rootView, ivItemTopListWindowSelected,
          tvItemTopListWindow);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
