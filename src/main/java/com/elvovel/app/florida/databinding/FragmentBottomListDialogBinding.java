/*
 * Binds the fragment_bottom_list_dialog layout, whose root is itself a RecyclerView. Both inflate
 * overloads pass the inflated root to bind, which does no id lookups and exposes the root as list.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class FragmentBottomListDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentBottomListDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RecyclerView rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomListDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so list and getRoot are one object. A root of any other type fails
    // this cast with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentBottomListDialogBinding((RecyclerView) rootView, list);
  }
}
