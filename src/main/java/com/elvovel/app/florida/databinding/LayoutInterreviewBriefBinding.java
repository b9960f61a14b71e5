/*
 * Binds the interview brief layout into a caller-supplied parent and exposes its eleven required
 * children: a button container, two images, six texts and two divider views. inflate appends the
 * layout's views to parent and then binds parent itself, so getRoot returns the parent and no
 * separate root is created. There is no overload without a parent. bind checks every child in
 * declaration order and constructs the holder only when all are present.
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

import java.util.Objects;

public final class LayoutInterreviewBriefBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was given, so no cast to a layout
   * class is made anywhere in this binding.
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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private LayoutInterreviewBriefBinding(@NonNull View rootView, @NonNull FrameLayout flButton,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRename, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvResult, @NonNull TextView tvRetry,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.ivAvatar = ivAvatar;
    this.ivRename = ivRename;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvResult = tvResult;
    this.tvRetry = tvRetry;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterreviewBriefBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an NPE naming "parent". The parent is both the inflation target and the
    // binding root, so it cannot be absent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the children end up
    // under parent where bind searches for them.
    inflater.inflate(R.layout.layout_interreview_brief, parent);
    return LayoutInterreviewBriefBinding.bind(parent);
  }

  @NonNull
  public static LayoutInterreviewBriefBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing, and fl_button is checked
      // first.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id comes from the com.elvovel.app.picture R class, not this module's R. Both the
      // lookup and any missing-view message use that class's value.
      id = com.elvovel.app.picture.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      // The dividers are typed as plain View, so a view of any class with these ids satisfies the
      // lookup.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      return new LayoutInterreviewBriefBinding(rootView, flButton, ivAvatar, ivRename, tvDate,
          tvDuration, tvResult, tvRetry, tvStatus, tvTitle, vDivider1, vDivider2);
    }
    // id names the last lookup attempted, so for a missing title the message uses the name
    // resolved for the picture R class's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
