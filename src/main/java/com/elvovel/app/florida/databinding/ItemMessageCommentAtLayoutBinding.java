/*
 * Holds typed references to the views of the item_message_comment_at_layout layout so callers can
 * reach them without repeated id lookups. Instances come only from bind, which both inflate
 * overloads call after inflating the layout. bind checks that every required child exists before
 * the private constructor runs, so every public field is non-null once a binding exists. The root
 * must be a ConstraintLayout, and that same root object is also exposed as msgCommentAtCl. A
 * binding holds only final references and no other state, so it stays tied to the one view tree it
 * was built from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemMessageCommentAtLayoutBinding implements ViewBinding {
  /**
   * Same object as msgCommentAtCl; getRoot returns it so a caller can add the item to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentMsgTv;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final LinearLayout likeFl;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final LinearLayout llQuickReplyContainer;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout msgCommentAtCl;

  @NonNull
  public final LinearLayout nameRightImageViews;

  @NonNull
  public final LinearLayout replyFl;

  @NonNull
  public final ImageView replyIv;

  @NonNull
  public final TextView replyMsgTv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView resourcePostTextView;

  @NonNull
  public final View spaceFill;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView userNameTextview;

  /**
   * Private so that only bind can build an instance, and only after every lookup has succeeded;
   * the argument order must match the call in bind.
   */
  private ItemMessageCommentAtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentMsgTv, @NonNull ImageView headerView, @NonNull LinearLayout likeFl,
      @NonNull ImageView likeIv, @NonNull TextView likeTv, @NonNull LinearLayout llQuickReply,
      @NonNull LinearLayout llQuickReplyContainer, @NonNull ConstraintLayout msgCommentAtCl,
      @NonNull LinearLayout nameRightImageViews, @NonNull LinearLayout replyFl,
      @NonNull ImageView replyIv, @NonNull TextView replyMsgTv, @NonNull TextView replyTv,
      @NonNull TextView resourcePostTextView, @NonNull View spaceFill, @NonNull ImageView titleImg,
      @NonNull TextView titleTextView, @NonNull TextView userNameTextview) {
    this.rootView = rootView;
    this.commentMsgTv = commentMsgTv;
    this.headerView = headerView;
    this.likeFl = likeFl;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.llQuickReply = llQuickReply;
    this.llQuickReplyContainer = llQuickReplyContainer;
    this.msgCommentAtCl = msgCommentAtCl;
    this.nameRightImageViews = nameRightImageViews;
    this.replyFl = replyFl;
    this.replyIv = replyIv;
    this.replyMsgTv = replyMsgTv;
    this.replyTv = replyTv;
    this.resourcePostTextView = resourcePostTextView;
    this.spaceFill = spaceFill;
    this.titleImg = titleImg;
    this.titleTextView = titleTextView;
    this.userNameTextview = userNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemMessageCommentAtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent can supply layout params for the root,
   * then adds the root only when asked; attachToParent true requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ItemMessageCommentAtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_comment_at_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and which holds all seventeen ids
   * looked up below.
   */
  @NonNull
  public static ItemMessageCommentAtLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block, which skips the return and falls through to the
    // throw with id still holding the id being looked up; for example, if like_fl is absent,
    // likeFl is null and the message names like_fl.
    missingId: {
      id = R.id.comment_msg_tv;
      // A null result means no view with this id was found under rootView.
      TextView commentMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commentMsgTv == null) {
        break missingId;
      }

      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.like_fl;
      LinearLayout likeFl = ViewBindings.findChildViewById(rootView, id);
      if (likeFl == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.ll_quick_reply;
      LinearLayout llQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.ll_quick_reply_container;
      LinearLayout llQuickReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReplyContainer == null) {
        break missingId;
      }

      // The cast is not checked against the layout; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout msgCommentAtCl = (ConstraintLayout) rootView;

      id = R.id.name_right_imageViews;
      LinearLayout nameRightImageViews = ViewBindings.findChildViewById(rootView, id);
      if (nameRightImageViews == null) {
        break missingId;
      }

      id = R.id.reply_fl;
      LinearLayout replyFl = ViewBindings.findChildViewById(rootView, id);
      if (replyFl == null) {
        break missingId;
      }

      id = R.id.reply_iv;
      ImageView replyIv = ViewBindings.findChildViewById(rootView, id);
      if (replyIv == null) {
        break missingId;
      }

      id = R.id.reply_msg_tv;
      TextView replyMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMsgTv == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.resourcePost_text_view;
      TextView resourcePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourcePostTextView == null) {
        break missingId;
      }

      id = R.id.spaceFill;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View spaceFill = ViewBindings.findChildViewById(rootView, id);
      if (spaceFill == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      TextView userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object passed as
      // msgCommentAtCl.
      return new ItemMessageCommentAtLayoutBinding((ConstraintLayout) rootView, commentMsgTv,
          headerView, likeFl, likeIv, likeTv, llQuickReply, llQuickReplyContainer, msgCommentAtCl,
          nameRightImageViews, replyFl, replyIv, replyMsgTv, replyTv, resourcePostTextView,
          spaceFill, titleImg, titleTextView, userNameTextview);
    }
    // getResourceName gives the full package:type/entry name of the id, which is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
