/*
 * Wraps a view tree inflated from list_item_tutorial_comment_head, with a LinearLayout root and
 * one required TextView, commentZoneSummary. inflate creates the tree and bind checks that single
 * child by id. bind throws a NullPointerException naming the id when the child is absent.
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

public final class ListItemTutorialCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentZoneSummary;

  private ListItemTutorialCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentZoneSummary) {
    this.rootView = rootView;
    this.commentZoneSummary = commentZoneSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent or attach. Callers that need layout params from a container should use
   * the three-argument form.
   */
  @NonNull
  public static ListItemTutorialCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTutorialCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. The explicit addView below handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tutorial_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTutorialCommentHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only lookup. Its id stays in id if it fails, and that id is what the exception names.
      id = R.id.comment_zone_summary;
      TextView commentZoneSummary = ViewBindings.findChildViewById(rootView, id);
      if (commentZoneSummary == null) {
        break missingId;
      }

      // The root is cast only after the lookup passes. A root that is not a LinearLayout then
      // fails with ClassCastException.
      return new ListItemTutorialCommentHeadBinding((LinearLayout) rootView, commentZoneSummary);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
