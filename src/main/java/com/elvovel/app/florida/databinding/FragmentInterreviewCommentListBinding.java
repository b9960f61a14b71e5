/*
 * Binds the fragment_interreview_comment_list layout, rooted at a ConstraintLayout, to typed
 * references for an add TextView, a close ImageView, a list and a title TextView. inflate builds
 * the hierarchy and passes its root to bind. bind looks up the four children one at a time in a
 * fixed order. It returns the binding only when all of them are present, and otherwise throws a
 * NullPointerException for the first missing id.
 */
package com.elvovel.app.florida.databinding;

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

import com.elvovel.app.florida.R;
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
  public static FragmentInterreviewCommentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterreviewCommentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can produce layout params. Passing false keeps the
    // returned view as the layout root, and the manual addView attaches it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_interreview_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterreviewCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the root's descendants, not the root itself. If a view has this
      // id but a different type, the cast on assignment throws ClassCastException here instead of
      // returning null.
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

      // This id constant comes from the com.elvovel.app.picture R class, not the app's own, so
      // the layout must use that same tv_title id.
      id = com.elvovel.app.picture.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInterreviewCommentListBinding((ConstraintLayout) rootView, btnAdd, ivClose,
          rvList, tvTitle);
    }
    // Reached only through a break, so id names the lookup that failed. Lookups after it were
    // never tried, so a layout missing both iv_close and rv_list reports iv_close only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
