/*
 * Binds the fragment_interreview_chatitem_edit_list layout, whose root is a LinearLayout, to typed
 * references for its list and its vEpmty view. inflate builds the hierarchy and hands its root to
 * bind. Callers may also call bind directly on a root they already hold. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentInterreviewChatitemEditListBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView llList;

  @NonNull
  public final View vEpmty;

  private FragmentInterreviewChatitemEditListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView llList, @NonNull View vEpmty) {
    this.rootView = rootView;
    this.llList = llList;
    this.vEpmty = vEpmty;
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
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, so bind gets the right view while parent still supplies layout params. Attaching is
    // then done by hand, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interreview_chatitem_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterreviewChatitemEditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_list;
      LoadMoreRecyclerView llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.v_epmty;
      View vEpmty = ViewBindings.findChildViewById(rootView, id);
      if (vEpmty == null) {
        break missingId;
      }

      return new FragmentInterreviewChatitemEditListBinding((LinearLayout) rootView, llList,
          vEpmty);
    }
    // id still holds the lookup that failed. For example, with no ll_list child, id is
    // R.id.ll_list and the message ends with its resource name, ending in id/ll_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
