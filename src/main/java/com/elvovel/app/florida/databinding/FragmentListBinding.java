/*
 * Binds the fragment_list layout, whose root is an NCRefreshLayout wrapping a ListView. The
 * inflate overloads build the tree without attaching it during inflation and pass it to bind. bind
 * requires the list child and exposes the root twice, through getRoot and as swipeContainer.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentListBinding(@NonNull NCRefreshLayout rootView, @NonNull ListView list,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.list = list;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list lookup comes before the root cast. If the list is missing and the root is also
      // not an NCRefreshLayout, callers see the missing-view NullPointerException rather than a
      // ClassCastException.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // swipeContainer and rootView are the same object, taken by cast rather than by lookup.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentListBinding((NCRefreshLayout) rootView, list, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
