/*
 * Wraps a view tree inflated from list_item_top_discuss_post: a LinearLayout root and one required
 * title TextView. inflate builds the tree and bind checks the title by id. bind then exposes the
 * root a second time as itemLayout. A missing title ends bind with a NullPointerException that
 * names the id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTopDiscussPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discussPostTitleTextview;

  /**
   * Refers to the root view itself, not a separate child: bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ListItemTopDiscussPostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussPostTitleTextview, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.discussPostTitleTextview = discussPostTitleTextview;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopDiscussPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing it to the inflater with attach
   * off still gives the root layout params that suit parent.
   */
  @NonNull
  public static ListItemTopDiscussPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_top_discuss_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopDiscussPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The one id lookup in this class. It runs before any cast, so a missing title is reported
      // even when the root type is also wrong.
      id = R.id.discuss_post_title_textview;
      TextView discussPostTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (discussPostTitleTextview == null) {
        break missingId;
      }

      // Assigned only after the title check. Both this cast and the one below act on the same
      // object and throw ClassCastException if it is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ListItemTopDiscussPostBinding((LinearLayout) rootView, discussPostTitleTextview,
          itemLayout);
    }
    // id still holds the id of the title lookup, resolved here to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
