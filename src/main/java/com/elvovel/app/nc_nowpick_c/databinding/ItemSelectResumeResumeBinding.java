/*
 * Binds the item_select_resume_resume layout by inflating its content straight into a
 * caller-supplied container and treating that container as the root. inflate requires a parent,
 * adds the content to it, then calls bind on the parent. bind resolves six required children by id
 * and either returns the holder or throws, naming the first missing id. Because the root is the
 * container, getRoot returns the parent that was passed in, not a new view.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class ItemSelectResumeResumeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flRadioButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewRadioButton;

  private ItemSelectResumeResumeBinding(@NonNull View rootView, @NonNull FrameLayout flRadioButton,
      @NonNull ImageView ivLogo, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull View viewRadioButton) {
    this.rootView = rootView;
    this.flRadioButton = flRadioButton;
    this.ivLogo = ivLogo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewRadioButton = viewRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectResumeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent becomes a NullPointerException with the message "parent" before any inflation.
    // No overload without a parent exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent itself, so no addView follows, and
    // bind then searches parent for the children.
    inflater.inflate(R.layout.item_select_resume_resume, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSelectResumeResumeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing child for
    // the message below.
    missingId: {
      id = R.id.fl_radio_button;
      FrameLayout flRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (flRadioButton == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_radio_button;
      View viewRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioButton == null) {
        break missingId;
      }

      return new ItemSelectResumeResumeBinding(rootView, flRadioButton, ivLogo, tvInfo, tvTitle,
          tvWarning, viewRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
