/*
 * Binds a common toolbar layout, with its navigation area, action area and title text, into a
 * parent given by the caller. inflate inflates into that parent and binds the parent itself as the
 * root. bind resolves ll_action, ll_navigation and tv_title in that order and throws a
 * NullPointerException on the first one absent.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter names differ from the fields they fill: actionLayout goes to llAction,
   * navigationLayout to llNavigation, and titleText to tvTitle.
   */
  private LayoutNcCommonToolbarBinding(@NonNull View rootView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout navigationLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.llAction = actionLayout;
    this.llNavigation = navigationLayout;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Rejects a null parent with the message "parent", because the parent is also the root that
      // bind searches.
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so getRoot later returns parent rather than a view from this
    // layout.
    inflater.inflate(R.layout.layout_nc_common_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcCommonToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // For example, with ll_action present but ll_navigation absent, id is R.id.ll_navigation when
    // the block exits, and tv_title is never checked.
    missingId: {
      id = R.id.ll_action;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutNcCommonToolbarBinding(rootView, actionLayout, navigationLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
