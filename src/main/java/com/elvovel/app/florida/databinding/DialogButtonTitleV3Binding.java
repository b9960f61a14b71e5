/*
 * Wraps dialog_button_title_v3, a dialog layout with a LinearLayout root, exposing a close
 * ImageView and five TextViews. Its ids are camelCase, such as tvTitle, so each R.id name matches
 * its field name exactly. inflate builds the tree without attaching, adds it to the parent only on
 * request, then calls bind. bind returns a full binding or throws a NullPointerException for the
 * first absent id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 页面中包含标题、内容、按钮 的 dialogV3
 *
 */
public final class DialogButtonTitleV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvContent;

  /**
   * tvNegative and tvPositive are bound as TextViews, not Buttons; nothing in this class attaches
   * click handling to them.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private DialogButtonTitleV3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAssist, @NonNull TextView tvContent, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAssist = tvAssist;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonTitleV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonTitleV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the value handed to bind as the dialog's
    // LinearLayout rather than the parent. With attachToParent true and no parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_button_title_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonTitleV3Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Order matters only for the error: with ivClose and tvTitle both absent, the block breaks
      // at ivClose and the message names ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAssist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast follows the six lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogButtonTitleV3Binding((LinearLayout) rootView, ivClose, tvAssist, tvContent,
          tvNegative, tvPositive, tvTitle);
    }
    // For an absent tvTitle, getResourceName yields a name ending in id/tvTitle, appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
