/*
 * Binds the view_user_page_recycler_header_v2 layout, a ConstraintLayout root with three
 * TextViews, to final fields. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves each text view by id and throws a NullPointerException naming the first id it
 * cannot find, so no partly filled binding is ever returned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewUserPageRecyclerHeaderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvPost;

  private ViewUserPageRecyclerHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvFeed, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvFeed = tvFeed;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPageRecyclerHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPageRecyclerHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // the root from that parent; the view is added to parent only below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_user_page_recycler_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPageRecyclerHeaderV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order tv_comment, tv_feed, tv_post, and the first miss leaves the block,
    // so only that id is reported even when later ones are also absent.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast with a
      // ClassCastException.
      return new ViewUserPageRecyclerHeaderV2Binding((ConstraintLayout) rootView, tvComment, tvFeed,
          tvPost);
    }
    // getResourceName returns the full package:type/entry form of the id, and it throws if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
