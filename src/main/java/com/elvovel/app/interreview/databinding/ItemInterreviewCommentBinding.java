/*
 * Binds a comment row: a ConstraintLayout root with content, hint and name text views plus a
 * nested quote section. bind finds the three text views, then the view under v_quote, and hands
 * that view to LayoutInterreviewCommentQuoteBinding.bind. The quote's own children are then
 * reached through quoteBinding. inflate reaches the same path after inflating the layout.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;

public final class ItemInterreviewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutInterreviewCommentQuoteBinding quoteBinding;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * quoteBinding is the last constructor argument, although it is declared as the first public
   * field.
   */
  private ItemInterreviewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull LayoutInterreviewCommentQuoteBinding quoteBinding) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.quoteBinding = quoteBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterreviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added once by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_interreview_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The quote container is located by id first, so a missing v_quote reports that id before
      // the nested bind is attempted.
      id = R.id.v_quote;
      View vQuote = ViewBindings.findChildViewById(rootView, id);
      if (vQuote == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates out of this method as it is, without
      // passing through the missing-id message below.
      LayoutInterreviewCommentQuoteBinding quoteBinding = LayoutInterreviewCommentQuoteBinding.bind(vQuote);

      return new ItemInterreviewCommentBinding((ConstraintLayout) rootView, tvContent, tvHint,
          tvName, quoteBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
