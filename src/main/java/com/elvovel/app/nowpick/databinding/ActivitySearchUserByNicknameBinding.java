/*
 * Binds the activity_search_user_by_nickname layout, whose root is a LinearLayout, to three typed
 * view references: a LoadMoreRecyclerView, an NCSearchLayout and a TextView. Both inflate
 * overloads funnel into bind, which looks the three up in order and throws on the first one that
 * is absent.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout;
import com.elvovel.app.nowpick.R;

public final class ActivitySearchUserByNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView llList;

  @NonNull
  public final NCSearchLayout searchLayout;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchUserByNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView llList, @NonNull NCSearchLayout searchLayout,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llList = llList;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserByNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserByNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step, so the returned root is the layout's own
    // LinearLayout, which bind casts. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_user_by_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserByNicknameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Order matters only for the error. With ll_list and tv_cancel both missing, id still holds
    // ll_list when the break leaves the block, so that name is reported.
    missingId: {
      id = R.id.ll_list;
      LoadMoreRecyclerView llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      NCSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here even after all three lookups pass.
      return new ActivitySearchUserByNicknameBinding((LinearLayout) rootView, llList, searchLayout,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
