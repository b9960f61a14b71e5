/*
 * Wraps a layout whose single view is a LoadMoreRecyclerView at the root. inflate loads
 * R.layout.fragment_interreview_chat_list_edit, optionally attaches it, and calls bind. bind does
 * no child lookups and exposes the root through both getRoot and llList.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentInterreviewChatListEditBinding implements ViewBinding {
  @NonNull
  private final LoadMoreRecyclerView rootView;

  /**
   * The same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LoadMoreRecyclerView llList;

  private FragmentInterreviewChatListEditBinding(@NonNull LoadMoreRecyclerView rootView,
      @NonNull LoadMoreRecyclerView llList) {
    this.rootView = rootView;
    this.llList = llList;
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
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_interreview_chat_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterreviewChatListEditBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is the parameter name, before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LoadMoreRecyclerView, or this cast throws ClassCastException.
    LoadMoreRecyclerView llList = (LoadMoreRecyclerView) rootView;

    return new FragmentInterreviewChatListEditBinding((LoadMoreRecyclerView) rootView, llList);
  }
}
