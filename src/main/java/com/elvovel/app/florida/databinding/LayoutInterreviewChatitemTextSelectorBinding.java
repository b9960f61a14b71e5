/*
 * Wraps the chat-item text selector layout: a LinearLayout root with two required TextViews,
 * tvComment and tvCopy. The one-argument inflate creates a detached root. The three-argument form
 * inflates against parent, attaches only when asked, and then calls bind, which finds both texts
 * before casting the root.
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

public final class LayoutInterreviewChatitemTextSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public static LayoutInterreviewChatitemTextSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterreviewChatitemTextSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_interreview_chatitem_text_selector, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws an NPE here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterreviewChatitemTextSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // tv_comment is checked before tv_copy, so if both are missing only tv_comment is named.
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

      // The LinearLayout cast happens after both lookups succeed, so a root of another type throws
      // ClassCastException only at this point.
      return new LayoutInterreviewChatitemTextSelectorBinding((LinearLayout) rootView, tvComment,
          tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
