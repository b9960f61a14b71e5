/*
 * Binds the layout_interreview_brief layout by inflating it straight into a required parent, and
 * then treats that parent as the root. Unlike the other bindings, there is no parentless inflate
 * and no root cast: rootView is whatever view was passed to bind. bind resolves eleven children by
 * id in a fixed order and fails on the first one it cannot find, naming it in the exception.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;

public final class LayoutInterreviewBriefBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's container, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private LayoutInterreviewBriefBinding(@NonNull View rootView, @NonNull FrameLayout flButton,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRename, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvResult, @NonNull TextView tvRetry,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvStatus, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.ivAvatar = ivAvatar;
    this.ivRename = ivRename;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvResult = tvResult;
    this.tvRetry = tvRetry;
    this.tvReviewTitle = tvReviewTitle;
    this.tvStatus = tvStatus;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added into it rather than returned as a
   * separate root.
   */
  @NonNull
  public static LayoutInterreviewBriefBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, so a null parent fails immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.layout_interreview_brief, parent);
    // Binds the parent, so getRoot returns the container passed in, not a view from the layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutInterreviewBriefBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eleven lookups. For example, if fl_button through
    // tv_retry are found but tv_review_title is not, the break leaves id = R.id.tv_review_title
    // and the message names that resource.
    int id;
    missingId: {
      id = R.id.fl_button;
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // vDivider1 and vDivider2 are kept as plain View because only their presence and view
      // properties are needed, not a widget type.
      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any container that holds all eleven ids below
      // it.
      return new LayoutInterreviewBriefBinding(rootView, flButton, ivAvatar, ivRename, tvDate,
          tvDuration, tvResult, tvRetry, tvReviewTitle, tvStatus, vDivider1, vDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
