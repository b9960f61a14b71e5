/*
 * Holds typed references to the views of R.layout.layout_user_archive_header, so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and passes the new root
 * to bind. bind finds each required child by id and stops at the first one that is absent. Only
 * after every lookup succeeds does it build the instance through the private constructor. All
 * fields are final and set once, so an instance keeps pointing at the one view tree it was bound
 * to.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutUserArchiveHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUnreadCountContainer;

  @NonNull
  public final ImageView ivUnreadCountBubble;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final NCTextView tvLook;

  @NonNull
  public final NCTextView tvUnreadCount;

  @NonNull
  public final ViewFlipper viewFlipperUser;

  @NonNull
  public final NCTextView viewUserNumberFixed;

  private LayoutUserArchiveHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUnreadCountContainer, @NonNull ImageView ivUnreadCountBubble,
      @NonNull LinearLayout llIdentity, @NonNull NCTextView tvLook,
      @NonNull NCTextView tvUnreadCount, @NonNull ViewFlipper viewFlipperUser,
      @NonNull NCTextView viewUserNumberFixed) {
    this.rootView = rootView;
    this.flUnreadCountContainer = flUnreadCountContainer;
    this.ivUnreadCountBubble = ivUnreadCountBubble;
    this.llIdentity = llIdentity;
    this.tvLook = tvLook;
    this.tvUnreadCount = tvUnreadCount;
    this.viewFlipperUser = viewFlipperUser;
    this.viewUserNumberFixed = viewUserNumberFixed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params and
    // nothing is attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is always
    // false here and is done by addView below, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_user_archive_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserArchiveHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each lookup leaves this labeled block on null; reaching the return means all seven views
    // were found.
    missingId: {
      id = R.id.fl_unread_count_container;
      FrameLayout flUnreadCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUnreadCountContainer == null) {
        break missingId;
      }

      id = R.id.iv_unread_count_bubble;
      ImageView ivUnreadCountBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadCountBubble == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.tv_look;
      NCTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      NCTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_flipper_user;
      ViewFlipper viewFlipperUser = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperUser == null) {
        break missingId;
      }

      id = R.id.view_user_number_fixed;
      NCTextView viewUserNumberFixed = ViewBindings.findChildViewById(rootView, id);
      if (viewUserNumberFixed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutUserArchiveHeaderBinding((FrameLayout) rootView, flUnreadCountContainer,
          ivUnreadCountBubble, llIdentity, tvLook, tvUnreadCount, viewFlipperUser,
          viewUserNumberFixed);
    }
    // For example, if iv_unread_count_bubble is missing, the first lookup succeeds, the second
    // breaks, and id still holds R.id.iv_unread_count_bubble. The message then ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
