/*
 * Wraps layout_menu_msg, whose root is an AppCompatImageView that is also the only bound view.
 * bind casts the given view and keeps it as both the root and msgTv.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class LayoutMenuMsgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Despite the Tv suffix this is an image view, and it is the same object as the root.
   */
  @NonNull
  public final AppCompatImageView msgTv;

  private LayoutMenuMsgBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView msgTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuMsgBinding bind(@NonNull View rootView) {
    // No child is looked up, so this null check takes the place of the missing-id path. A root of
    // another class throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView msgTv = (AppCompatImageView) rootView;

    return new LayoutMenuMsgBinding((AppCompatImageView) rootView, msgTv);
  }
}
