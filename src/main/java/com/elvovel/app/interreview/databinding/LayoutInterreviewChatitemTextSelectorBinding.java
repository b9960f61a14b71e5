/*
 * Binds the layout_interreview_chatitem_text_selector layout: a LinearLayout root holding two
 * TextViews, tv_comment and tv_copy. The inflate overloads create the view and pass it to bind.
 * bind looks up both children in order and throws on the first one missing.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;

public final class LayoutInterreviewChatitemTextSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both ids are absent, the error names tv_comment.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCopy;

  private LayoutInterreviewChatitemTextSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterreviewChatitemTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterreviewChatitemTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root is returned. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_interreview_chatitem_text_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterreviewChatitemTextSelectorBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception after the block names whichever child was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children were found, so a wrong root type
      // shows up as a ClassCastException, not a missing-view error.
      return new LayoutInterreviewChatitemTextSelectorBinding((LinearLayout) rootView, tvComment,
          tvCopy);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
