/*
 * Maps the views of the grid_item_msg_group layout onto typed public fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id and stops at the first one it cannot find, throwing with that view's resource name. The root
 * LinearLayout is also exposed as itemLayout, so getRoot() and itemLayout return the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;

public final class GridItemMsgGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotBadgeView dotView;

  @NonNull
  public final AppCompatImageView groupImageView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final NumberBadgeView unreadNumTextView;

  /**
   * The constructor is private, so instances come only from bind, and bind reaches it only after
   * every lookup has returned a view; no field is ever null.
   */
  private GridItemMsgGroupBinding(@NonNull LinearLayout rootView, @NonNull DotBadgeView dotView,
      @NonNull AppCompatImageView groupImageView, @NonNull LinearLayout itemLayout,
      @NonNull TextView titleTextView, @NonNull NumberBadgeView unreadNumTextView) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.groupImageView = groupImageView;
    this.itemLayout = itemLayout;
    this.titleTextView = titleTextView;
    this.unreadNumTextView = unreadNumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemMsgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes have no container to turn them into
    // LayoutParams, so a caller that attaches this view later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemMsgGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets the parent so the root receives
    // matching LayoutParams. Attaching by hand afterwards keeps the inflated root, not the parent,
    // as the view that goes to bind. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.grid_item_msg_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemMsgGroupBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so breaking out of the labeled block names
    // the first view that is missing. For example, if dot_view is found but group_image_view is
    // not, the exception names group_image_view, and the later lookups never run.
    int id;
    missingId: {
      id = R.id.dot_view;
      DotBadgeView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.group_image_view;
      AppCompatImageView groupImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupImageView == null) {
        break missingId;
      }

      // itemLayout is not looked up: it is the root itself. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unread_num_text_view;
      NumberBadgeView unreadNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTextView == null) {
        break missingId;
      }

      return new GridItemMsgGroupBinding((LinearLayout) rootView, dotView, groupImageView,
          itemLayout, titleTextView, unreadNumTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
