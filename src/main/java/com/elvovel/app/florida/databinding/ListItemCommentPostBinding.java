/*
 * Holds typed references to the views of a comment-post list row: comment count, content, date,
 * like count, reply, loading-flag and type text views, plus a LinearLayout item container, all
 * under a LinearLayout root. The inflate methods inflate the layout and hand the root to bind.
 * bind finds each of the eight children in a fixed order and builds an instance only when every
 * one exists. Callers read the public final fields to fill the row. getRoot gives the view to
 * attach or return from an adapter.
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

public final class ListItemCommentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView likeCntTextView;

  @NonNull
  public final TextView replyTextView;

  @NonNull
  public final TextView textLoadingFlag;

  @NonNull
  public final TextView typeTextView;

  private ListItemCommentPostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCntTextView, @NonNull TextView contentTextView,
      @NonNull TextView dateTextView, @NonNull LinearLayout itemLayout,
      @NonNull TextView likeCntTextView, @NonNull TextView replyTextView,
      @NonNull TextView textLoadingFlag, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.commentCntTextView = commentCntTextView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.itemLayout = itemLayout;
    this.likeCntTextView = likeCntTextView;
    this.replyTextView = replyTextView;
    this.textLoadingFlag = textLoadingFlag;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives the root no parent LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; with attachToParent true the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_comment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The eight lookups run in the order below, and the first one that fails ends the block. For
      // example, if like_cnt_text_view and reply_text_view were both absent, only
      // like_cnt_text_view would be reported, because it is checked first.
      id = R.id.comment_cnt_text_view;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Unlike the root, item_layout is looked up as a separate child here, so it is a distinct
      // view from getRoot().
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.like_cnt_text_view;
      TextView likeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCntTextView == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }

      // At this point six views have been found; a missing text_loading_flag alone makes bind
      // throw.
      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Seven of the parameters are TextView, so a reordered argument would still compile but bind
      // the wrong view to a field. The order must match the constructor.
      return new ListItemCommentPostBinding((LinearLayout) rootView, commentCntTextView,
          contentTextView, dateTextView, itemLayout, likeCntTextView, replyTextView,
          textLoadingFlag, typeTextView);
    }
    // The message carries the full resource name, for example
    // com.elvovel.app.florida:id/date_text_view, when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
