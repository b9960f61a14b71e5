/*
 * Binds the list_item_job_activity_layout layout: a FrameLayout root holding an
 * NCRouterNetTagFlexView, an image view and two text views. inflate builds the root, attaches it
 * to parent only when attachToParent is true, and passes it to bind. bind resolves the four
 * children in a fixed order and stops at the first absent one with an exception naming its
 * resource id.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.nc_nowpick_c.R;

public final class ListItemJobActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById takes its return type from the variable, so a view with this id that is not
   * an NCRouterNetTagFlexView fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NCRouterNetTagFlexView flexTagBase;

  @NonNull
  public final ImageView ivBgRightBottom;

  @NonNull
  public final TextView tvJobRightAction;

  @NonNull
  public final TextView tvJobTitle;

  private ListItemJobActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NCRouterNetTagFlexView flexTagBase, @NonNull ImageView ivBgRightBottom,
      @NonNull TextView tvJobRightAction, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.flexTagBase = flexTagBase;
    this.ivBgRightBottom = ivBgRightBottom;
    this.tvJobRightAction = tvJobRightAction;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_job_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookup order sets which id is reported: flex_tag_base first, then iv_bg_right_bottom,
      // tv_job_right_action and tv_job_title.
      id = R.id.flex_tag_base;
      NCRouterNetTagFlexView flexTagBase = ViewBindings.findChildViewById(rootView, id);
      if (flexTagBase == null) {
        break missingId;
      }

      id = R.id.iv_bg_right_bottom;
      ImageView ivBgRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_job_right_action;
      TextView tvJobRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRightAction == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      return new ListItemJobActivityLayoutBinding((FrameLayout) rootView, flexTagBase,
          ivBgRightBottom, tvJobRightAction, tvJobTitle);
    }
    // Reached only through a break, when id holds the last id tried; getResourceName maps it back
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
