/*
 * Binds a layout whose root view is the LoadMoreRecyclerView itself, so recyclerView and getRoot
 * refer to one object. Both inflate overloads end in bind, which only null-checks and casts the
 * root.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentInterreviewChatListEditBinding implements ViewBinding {
  @NonNull
  private final LoadMoreRecyclerView rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentInterreviewChatListEditBinding(@NonNull LoadMoreRecyclerView rootView,
      @NonNull LoadMoreRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadMoreRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterreviewChatListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterreviewChatListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate, so the view is attached at most once, by addView below.
    // Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_interreview_chat_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterreviewChatListEditBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the text rootView, before
    // any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LoadMoreRecyclerView throws ClassCastException.
    LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) rootView;

    return new FragmentInterreviewChatListEditBinding((LoadMoreRecyclerView) rootView, recyclerView);
  }
}
