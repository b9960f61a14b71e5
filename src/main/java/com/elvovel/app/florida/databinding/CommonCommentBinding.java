/*
 * Binds the common_comment layout to typed, final fields. Its root is a LinearLayout holding the
 * author avatar and name, the comment as both text and web view, the time, floor, identity and
 * logo views, and the like and reply counters. inflate builds the view tree with the parent used
 * only for layout parameters, attaches it on request, and then calls bind. bind can also wrap a
 * view that is already inflated. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names that id. If every child
 * is found, the constructor stores all the views once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.NonClickNowcoderWebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 普通评论 Binding
 */
public final class CommonCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptTextView;

  @NonNull
  public final CircleImageView commentAuthorImg;

  @NonNull
  public final TextView commentAuthorName;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final NonClickNowcoderWebView commentContentWebview;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView discussAuthorCommentLogo;

  @NonNull
  public final TextView floorTextView;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final TextView likeCnt;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final LinearLayout likeLayout;

  /**
   * This field refers to the same LinearLayout as rootView, not to a separate child, so changing
   * one changes the other.
   */
  @NonNull
  public final LinearLayout normalCommentArea;

  @NonNull
  public final TextView replyCnt;

  @NonNull
  public final ImageView replyCntImageView;

  @NonNull
  public final LinearLayout replyLayout;

  private CommonCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptTextView,
      @NonNull CircleImageView commentAuthorImg, @NonNull TextView commentAuthorName,
      @NonNull TextView commentContent, @NonNull NonClickNowcoderWebView commentContentWebview,
      @NonNull TextView commentTime, @NonNull TextView discussAuthorCommentLogo,
      @NonNull TextView floorTextView, @NonNull ImageView identityImage, @NonNull TextView likeCnt,
      @NonNull ImageView likeImageView, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout normalCommentArea, @NonNull TextView replyCnt,
      @NonNull ImageView replyCntImageView, @NonNull LinearLayout replyLayout) {
    this.rootView = rootView;
    this.acceptTextView = acceptTextView;
    this.commentAuthorImg = commentAuthorImg;
    this.commentAuthorName = commentAuthorName;
    this.commentContent = commentContent;
    this.commentContentWebview = commentContentWebview;
    this.commentTime = commentTime;
    this.discussAuthorCommentLogo = discussAuthorCommentLogo;
    this.floorTextView = floorTextView;
    this.identityImage = identityImage;
    this.likeCnt = likeCnt;
    this.likeImageView = likeImageView;
    this.likeLayout = likeLayout;
    this.normalCommentArea = normalCommentArea;
    this.replyCnt = replyCnt;
    this.replyCntImageView = replyCntImageView;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams are not generated from the root's layout_ attributes, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes be turned into the parent's
    // LayoutParams type. It also keeps the return value as the inflated root rather than the
    // parent. Attaching, when requested, is done by the addView call just below.
    View root = inflater.inflate(R.layout.common_comment, parent, false);
    // Precondition: parent must not be null when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Leaving the block
    // therefore only happens when a view is missing, and the code after it always throws. For
    // example, if like_cnt is absent, the eleven lookups before it succeed and id becomes
    // R.id.like_cnt. The break then exits, and reply_cnt, reply_cnt_image_view and reply_layout
    // are never searched.
    missingId: {
      id = R.id.accept_text_view;
      // The generic result is cast to the declared type on assignment. A view that has the right
      // id but the wrong class therefore throws ClassCastException instead of taking the
      // missing-view path.
      TextView acceptTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTextView == null) {
        break missingId;
      }

      id = R.id.comment_author_img;
      CircleImageView commentAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorImg == null) {
        break missingId;
      }

      id = R.id.comment_author_name;
      TextView commentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_content_webview;
      NonClickNowcoderWebView commentContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (commentContentWebview == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.discuss_author_comment_logo;
      TextView discussAuthorCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (discussAuthorCommentLogo == null) {
        break missingId;
      }

      id = R.id.floor_text_view;
      TextView floorTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorTextView == null) {
        break missingId;
      }

      id = R.id.identity_image;
      ImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.like_cnt;
      TextView likeCnt = ViewBindings.findChildViewById(rootView, id);
      if (likeCnt == null) {
        break missingId;
      }

      id = R.id.like_image_view;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // normalCommentArea is not looked up by id. The root itself is cast, so it can never trigger
      // the missing-view exception, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout normalCommentArea = (LinearLayout) rootView;

      id = R.id.reply_cnt;
      TextView replyCnt = ViewBindings.findChildViewById(rootView, id);
      if (replyCnt == null) {
        break missingId;
      }

      id = R.id.reply_cnt_image_view;
      ImageView replyCntImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyCntImageView == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // This line is reached only when all fifteen id lookups have succeeded. The root is cast
      // again here and is passed both as rootView and as normalCommentArea.
      return new CommonCommentBinding((LinearLayout) rootView, acceptTextView, commentAuthorImg,
          commentAuthorName, commentContent, commentContentWebview, commentTime,
          discussAuthorCommentLogo, floorTextView, identityImage, likeCnt, likeImageView, likeLayout,
          normalCommentArea, replyCnt, replyCntImageView, replyLayout);
    }
    // getResourceName turns the int id back into its resource name for the message. It runs only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created. The message is the fixed prefix followed by the name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
