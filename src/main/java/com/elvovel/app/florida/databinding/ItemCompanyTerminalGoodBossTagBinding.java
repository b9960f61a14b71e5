/*
 * Wraps a layout made of one ImageView, which serves as both the root and ivTag. Both inflate
 * methods build the view and pass it to bind, which only tests for null and casts.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemCompanyTerminalGoodBossTagBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTag;

  private ItemCompanyTerminalGoodBossTagBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTerminalGoodBossTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalGoodBossTagBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it. Attaching is left
    // to the flag, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_company_terminal_good_boss_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalGoodBossTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: ivTag and the root are the same object, and a root that is not an
    // ImageView throws ClassCastException here.
    ImageView ivTag = (ImageView) rootView;

    return new ItemCompanyTerminalGoodBossTagBinding((ImageView) rootView, ivTag);
  }
}
