/*
 * Typed view holder for the view_test_continue_dialog layout, exposing two images, three text
 * views and a RelativeLayout under a LinearLayout root. Callers obtain it from inflate, which
 * loads the layout and delegates to bind, or call bind on a view they already have. bind looks the
 * six children up by id in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewTestContinueDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView otherBtn;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout tryAgainLayout;

  private ViewTestContinueDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView nameTitle, @NonNull TextView nameTv,
      @NonNull TextView otherBtn, @NonNull ImageView topImg,
      @NonNull RelativeLayout tryAgainLayout) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.nameTitle = nameTitle;
    this.nameTv = nameTv;
    this.otherBtn = otherBtn;
    this.topImg = topImg;
    this.tryAgainLayout = tryAgainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestContinueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflated view is returned for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_test_continue_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestContinueDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.other_btn;
      TextView otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.try_again_layout;
      RelativeLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a root of another class throws
      // ClassCastException.
      return new ViewTestContinueDialogBinding((LinearLayout) rootView, ivCancel, nameTitle, nameTv,
          otherBtn, topImg, tryAgainLayout);
    }
    // Example: if only other_btn is absent, the three earlier lookups succeed and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
