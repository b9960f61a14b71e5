/*
 * Wraps the item_special_performance_empty_layout view tree, whose root is a LinearLayoutCompat
 * with no child lookups. The root is exposed both through getRoot and as llEmpty. Both inflate
 * overloads end in bind, which only checks for null and casts.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemSpecialPerformanceEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  private ItemSpecialPerformanceEmptyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPerformanceEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPerformanceEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the parent supply layout params. Attaching is
    // done below and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_special_performance_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPerformanceEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, and llEmpty ends up as the same
    // reference as rootView.
    LinearLayoutCompat llEmpty = (LinearLayoutCompat) rootView;

    return new ItemSpecialPerformanceEmptyLayoutBinding((LinearLayoutCompat) rootView, llEmpty);
  }
}
