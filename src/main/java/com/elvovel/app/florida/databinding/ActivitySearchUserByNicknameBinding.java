/*
 * Ties the views of the nickname user-search screen to typed fields: inflate builds the view tree,
 * bind looks up the list and the title bar inside it, and the private constructor stores the
 * results. The title bar is wrapped in its own binding object, so its children are reached through
 * vTitle rather than through this class.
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

public final class ActivitySearchUserByNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView llList;

  @NonNull
  public final LayoutSearchV2TitlebarBinding vTitle;

  private ActivitySearchUserByNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView llList, @NonNull LayoutSearchV2TitlebarBinding vTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserByNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_list;
      // Lookups run in field order, so when both views are absent the error names ll_list, not
      // v_title.
      LoadMoreRecyclerView llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The found view is passed to the title bar's own bind, which runs the same missing-view
      // check on that layout's children.
      LayoutSearchV2TitlebarBinding binding_vTitle = LayoutSearchV2TitlebarBinding.bind(vTitle);

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new ActivitySearchUserByNicknameBinding((LinearLayout) rootView, llList,
          binding_vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchUserByNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserByNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_user_by_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
