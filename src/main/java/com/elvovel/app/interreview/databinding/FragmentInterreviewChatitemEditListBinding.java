/*
 * Binds a LinearLayout-rooted list layout with two required children, exposed as list and
 * emptyView. list is a LoadMoreRecyclerView found under id ll_list, and emptyView is a plain view
 * found under id v_epmty. inflate ends in bind, which looks the two up in that order and throws,
 * naming the first one that is absent.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentInterreviewChatitemEditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LoadMoreRecyclerView list;

  /**
   * The constructor takes list before emptyView, the reverse of the field declaration order.
   */
  private FragmentInterreviewChatitemEditListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView list, @NonNull View emptyView) {
    this.rootView = rootView;
    this.list = list;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterreviewChatitemEditListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterreviewChatitemEditListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by inflate, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interreview_chatitem_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterreviewChatitemEditListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. A break after the first lookup reports ll_list, and a
    // break after the second reports v_epmty.
    missingId: {
      id = R.id.ll_list;
      LoadMoreRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.v_epmty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentInterreviewChatitemEditListBinding((LinearLayout) rootView, list,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
