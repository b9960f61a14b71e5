/*
 * Binds the list_view_child_item_discuss_post_comment layout to typed fields: a reply LinearLayout
 * and four TextViews. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves each child in a fixed order, then the private constructor stores them. The root
 * LinearLayout is also published as commentLayout, so getRoot and commentLayout return the same
 * object. Any absent child id stops binding with a NullPointerException.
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

public final class ListViewChildItemDiscussPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentReplyLayout;

  @NonNull
  public final TextView replyCntTextView;

  @NonNull
  public final TextView replyOneTextView;

  @NonNull
  public final TextView replyTwoTextView;

  @NonNull
  public final TextView showMoreCommentTextView;

  private ListViewChildItemDiscussPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout commentReplyLayout,
      @NonNull TextView replyCntTextView, @NonNull TextView replyOneTextView,
      @NonNull TextView replyTwoTextView, @NonNull TextView showMoreCommentTextView) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentReplyLayout = commentReplyLayout;
    this.replyCntTextView = replyCntTextView;
    this.replyOneTextView = replyOneTextView;
    this.replyTwoTextView = replyTwoTextView;
    this.showMoreCommentTextView = showMoreCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewChildItemDiscussPostCommentBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewChildItemDiscussPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes the returned view the layout root rather than
    // the parent, which bind relies on. The addView below then attaches it when asked, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_child_item_discuss_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewChildItemDiscussPostCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root by cast rather than by lookup, so no id is checked for it. A
      // root of another type throws ClassCastException.
      LinearLayout commentLayout = (LinearLayout) rootView;

      id = R.id.comment_reply_layout;
      LinearLayout commentReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyLayout == null) {
        break missingId;
      }

      id = R.id.reply_cnt_text_view;
      TextView replyCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyCntTextView == null) {
        break missingId;
      }

      id = R.id.reply_one_text_view;
      TextView replyOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyOneTextView == null) {
        break missingId;
      }

      id = R.id.reply_two_text_view;
      TextView replyTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTwoTextView == null) {
        break missingId;
      }

      id = R.id.show_more_comment_text_view;
      TextView showMoreCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreCommentTextView == null) {
        break missingId;
      }

      return new ListViewChildItemDiscussPostCommentBinding((LinearLayout) rootView, commentLayout,
          commentReplyLayout, replyCntTextView, replyOneTextView, replyTwoTextView,
          showMoreCommentTextView);
    }
    // id holds whichever lookup failed. For example, if both reply_two_text_view and
    // show_more_comment_text_view are absent, the break at reply_two_text_view comes first and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
