/*
 * Binds the view_question_comment_child_item layout, whose LinearLayout root doubles as
 * commentLayout, plus one required TextView child. Both inflate overloads pass the root to bind,
 * which resolves that child by ID. If the child is absent, bind throws a NullPointerException
 * naming its resource.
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

public final class ViewQuestionCommentChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns; no lookup backs it.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView showMoreCommentTextView;

  private ViewQuestionCommentChildItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewQuestionCommentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the LinearLayout root that bind expects
    // to cast.
    View root = inflater.inflate(R.layout.view_question_comment_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionCommentChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID message.
      LinearLayout commentLayout = (LinearLayout) rootView;

      id = R.id.show_more_comment_text_view;
      TextView showMoreCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreCommentTextView == null) {
        break missingId;
      }

      return new ViewQuestionCommentChildItemBinding((LinearLayout) rootView, commentLayout,
          showMoreCommentTextView);
    }
    // With only one lookup, id here always equals R.id.show_more_comment_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
