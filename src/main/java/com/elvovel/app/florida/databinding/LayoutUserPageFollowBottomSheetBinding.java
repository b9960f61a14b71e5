/*
 * Gives typed access to a FrameLayout and an ImageView that are inflated directly into a
 * caller-supplied parent. Unlike the other bindings, the parent itself becomes the root: inflate
 * adds the layout's views to parent and then binds parent, so getRoot returns that same ViewGroup.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUserPageFollowBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  private LayoutUserPageFollowBottomSheetBinding(@NonNull View rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPageFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_user_page_follow_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserPageFollowBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as the root as long as both ids are found under it.
      return new LayoutUserPageFollowBottomSheetBinding(rootView, flContainer, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
