/*
 * Binds a comment tip header whose views are inflated straight into a caller-supplied parent
 * instead of under a root of their own. inflate attaches the inflated views to that parent and
 * then binds the parent itself. As a result, getRoot returns the parent, and bind searches it for
 * the five required views. A missing view ends binding with a NullPointerException that names its
 * resource id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUserCommentTipHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupLink;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  private LayoutUserCommentTipHeaderBinding(@NonNull View rootView, @NonNull Group groupLink,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBg, @NonNull TextView tvDesc,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.groupLink = groupLink;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCommentTipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the inflated views have no other container to go
    // into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView is needed and
    // there is no attachToParent option.
    inflater.inflate(R.layout.layout_user_comment_tip_header, parent);
    // Binding the parent rather than the inflate result scopes the lookups to the container that
    // now holds the header views.
    return bind(parent);
  }

  @NonNull
  public static LayoutUserCommentTipHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception below reports the first view that was
    // absent.
    int id;
    missingId: {
      id = R.id.group_link;
      Group groupLink = ViewBindings.findChildViewById(rootView, id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view.
      return new LayoutUserCommentTipHeaderBinding(rootView, groupLink, ivArrow, ivBg, tvDesc,
          tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
