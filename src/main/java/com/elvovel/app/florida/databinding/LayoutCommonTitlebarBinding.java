/*
 * Binds a title bar layout whose root is a FrameLayout, with a ConstraintLayout container, a left
 * ImageView, a right LinearLayout and a title TextView. Unlike the bindings that attach into a
 * parent, inflate creates a standalone root and attaches it to the parent only on request. bind
 * takes that root as the llRoot field instead of finding it by id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView title;

  private LayoutCommonTitlebarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llRight, @NonNull FrameLayout llRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLeft = ivLeft;
    this.llRight = llRight;
    this.llRoot = llRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater use parent to build the root's layout
    // params. addView then attaches it, and bind works on the new root.
    View root = inflater.inflate(R.layout.layout_common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id, because findChildViewById searches only
      // below it. bind therefore requires a FrameLayout root and throws ClassCastException
      // otherwise, but only after the three lookups above have passed.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCommonTitlebarBinding((FrameLayout) rootView, clContainer, ivLeft, llRight,
          llRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
