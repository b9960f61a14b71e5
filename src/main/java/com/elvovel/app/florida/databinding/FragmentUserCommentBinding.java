/*
 * Binds the fragment_user_comment layout, whose root is a FrameLayout, to fields for a child
 * FrameLayout found by the id container and a RecyclerView. inflate inflates the layout detached,
 * adds it to a parent only when asked, and passes the root to bind. bind either returns the object
 * or throws a NullPointerException naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike flContainer in the archive binding, this is looked up by R.id.container under the root
   * instead of being the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvComment;

  private FragmentUserCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.container = container;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The container lookup comes first, so if both views are missing the error names container;
    // the root is cast to FrameLayout only on the success path.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      return new FragmentUserCommentBinding((FrameLayout) rootView, container, rvComment);
    }
    // Resolves whichever id failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
