/*
 * Binds the item_np_main_tab layout, whose ConstraintLayout root holds a dot badge, a number
 * badge, an ImageView, a PAGView and a TextView. inflate creates that root, optionally adds it to
 * a parent, and passes it to bind. bind resolves all five children by id before building the
 * binding, so no instance exists with a missing child. Both badge views and the PAGView come from
 * libraries outside the Android framework, so the layout must declare those exact classes for the
 * typed lookups to succeed.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;
import com.elvovel.app.nowpick.R;

import org.libpag.PAGView;

public final class ItemNpMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotBadgeView dotView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final PAGView pagTab;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as NumberBadgeView; a view of another class under unread_num_text_view makes bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final NumberBadgeView unreadNumTextView;

  private ItemNpMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull DotBadgeView dotView,
      @NonNull ImageView ivTabIcon, @NonNull PAGView pagTab, @NonNull TextView tvTabTitle,
      @NonNull NumberBadgeView unreadNumTextView) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.ivTabIcon = ivTabIcon;
    this.pagTab = pagTab;
    this.tvTabTitle = tvTabTitle;
    this.unreadNumTextView = unreadNumTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the optional addView afterwards keeps the
    // inflated root as the value bind receives.
    View root = inflater.inflate(R.layout.item_np_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpMainTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups follow field order, so a layout missing both pag_tab and tv_tab_title, for example,
    // reports pag_tab.
    missingId: {
      id = R.id.dot_view;
      DotBadgeView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.pag_tab;
      PAGView pagTab = ViewBindings.findChildViewById(rootView, id);
      if (pagTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.unread_num_text_view;
      NumberBadgeView unreadNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTextView == null) {
        break missingId;
      }

      return new ItemNpMainTabBinding((ConstraintLayout) rootView, dotView, ivTabIcon, pagTab,
          tvTabTitle, unreadNumTextView);
    }
    // The message carries the resource name of the first absent id, for example in
    // package:id/dot_view form when the dot badge is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
