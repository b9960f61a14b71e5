/*
 * Binds the comment list panel: a ConstraintLayout root holding an add-button text view, a close
 * image, a LoadMoreRecyclerView and a title text view. inflate passes the new view to bind. bind
 * finds the four children in the order btn_add, iv_close, rv_list, tv_title and builds the binding
 * only when all are found. Callers then reach the children through the public final fields.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentInterreviewCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadMoreRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private FragmentInterreviewCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull ImageView ivClose, @NonNull LoadMoreRecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterreviewCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterreviewCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interreview_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterreviewCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result jumps past the return with id
    // still naming that view. For example, if only rv_list is absent, the message names rv_list
    // and tv_title is never searched.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      LoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentInterreviewCommentListBinding((ConstraintLayout) rootView, btnAdd, ivClose,
          rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
