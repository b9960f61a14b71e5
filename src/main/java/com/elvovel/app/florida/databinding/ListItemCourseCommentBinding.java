/*
 * Binds the course comment list item, whose LinearLayout root also serves as the comment container
 * and holds one show-more TextView. inflate builds the tree from the layout resource and hands it
 * to bind. bind resolves the TextView and throws if it is absent, so a returned binding always has
 * every field set.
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

public final class ListItemCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView showMoreCommentTextView;

  private ListItemCourseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull TextView showMoreCommentTextView) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.showMoreCommentTextView = showMoreCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters without adding the
    // view; the view is added below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseCommentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view error.
    LinearLayout commentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.show_more_comment_text_view;
      TextView showMoreCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreCommentTextView == null) {
        break missingId;
      }

      return new ListItemCourseCommentBinding((LinearLayout) rootView, commentLayout,
          showMoreCommentTextView);
    }
    // This is reached only through the break, with id still holding the show-more id, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
