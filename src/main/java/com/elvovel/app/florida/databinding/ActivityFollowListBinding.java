/*
 * Binds the follow list screen and exposes its LinearLayout root twice, as the root and as
 * rootCommonToolbar, together with the load-more list and the toolbar found by id. bind casts the
 * root first, then looks up the two children in order and throws an exception naming the first
 * missing id. The inflate overloads only inflate, optionally attach and call bind.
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
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one cast, so changes made through
   * either field affect the same view.
   */
  @NonNull
  public final LinearLayout rootCommonToolbar;

  @NonNull
  public final LoadMoreRecyclerView rvLoadMore;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  private ActivityFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCommonToolbar, @NonNull LoadMoreRecyclerView rvLoadMore,
      @NonNull NCCommonSimpleToolbar toolbar) {
    this.rootView = rootView;
    this.rootCommonToolbar = rootCommonToolbar;
    this.rvLoadMore = rvLoadMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView happens before any lookup, so a root that is not a LinearLayout fails
    // with ClassCastException before any missing child is checked.
    missingId: {
      // The root layout itself serves as the toolbar container.
      LinearLayout rootCommonToolbar = (LinearLayout) rootView;

      id = R.id.rv_load_more;
      LoadMoreRecyclerView rvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFollowListBinding((LinearLayout) rootView, rootCommonToolbar, rvLoadMore,
          toolbar);
    }
    // id can only hold rv_load_more or toolbar here, because the root cast uses no id and cannot
    // reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
