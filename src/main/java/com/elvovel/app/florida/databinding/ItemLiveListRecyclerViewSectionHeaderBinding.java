/*
 * Binds a layout whose root is itself the only bound view, an NCTextView. bind does no id lookups,
 * so it cannot fail on a missing child, and both references point to one object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemLiveListRecyclerViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final NCTextView rootView;

  @NonNull
  public final NCTextView tvLiveListSectionTitle;

  private ItemLiveListRecyclerViewSectionHeaderBinding(@NonNull NCTextView rootView,
      @NonNull NCTextView tvLiveListSectionTitle) {
    this.rootView = rootView;
    this.tvLiveListSectionTitle = tvLiveListSectionTitle;
  }

  @Override
  @NonNull
  public NCTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListRecyclerViewSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListRecyclerViewSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list_recycler_view_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListRecyclerViewSectionHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument is rejected here with
    // a named exception. Without this check, casting null would succeed and produce a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    NCTextView tvLiveListSectionTitle = (NCTextView) rootView;

    return new ItemLiveListRecyclerViewSectionHeaderBinding((NCTextView) rootView,
        tvLiveListSectionTitle);
  }
}
