/*
 * Wraps a layout with an icon, a title and two unread badges (a number badge and a dot badge)
 * inside a badge frame. Unlike a self-contained layout, the inflate method inflates the views
 * straight into a caller-supplied parent, and that parent becomes the binding's root. bind then
 * resolves all five children by id from whatever root it is given. It fails on the first id it
 * cannot find, in declaration order.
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
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;

public final class ItemMsgSummayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NumberBadgeView tvUnreadNumber;

  @NonNull
  public final DotBadgeView vUnreadDot;

  private ItemMsgSummayBinding(@NonNull View rootView, @NonNull FrameLayout flBadge,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull NumberBadgeView tvUnreadNumber, @NonNull DotBadgeView vUnreadDot) {
    this.rootView = rootView;
    this.flBadge = flBadge;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvUnreadNumber = tvUnreadNumber;
    this.vUnreadDot = vUnreadDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSummayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // immediately with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they end up inside it;
    // the returned view is not needed because binding starts from parent.
    inflater.inflate(R.layout.item_msg_summay, parent);
    // Binding the parent means getRoot later returns the caller's ViewGroup, and the lookups
    // search its children rather than a freshly inflated root.
    return bind(parent);
  }

  @NonNull
  public static ItemMsgSummayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_badge;
      FrameLayout flBadge = ViewBindings.findChildViewById(rootView, id);
      if (flBadge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_number;
      NumberBadgeView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      id = R.id.v_unread_dot;
      DotBadgeView vUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadDot == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root, unlike the other bindings
      // that require a specific root class.
      return new ItemMsgSummayBinding(rootView, flBadge, ivIcon, tvTitle, tvUnreadNumber,
          vUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported; later views are not checked once an earlier one is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
