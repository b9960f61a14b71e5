/*
 * Holds typed references to the views of the answer terminal header layout: the comment author,
 * content, order, like and reply areas. inflate builds R.layout.answer_terminal_header and passes
 * its root to bind. bind looks up each required child by id in a fixed order and returns a binding
 * only when every one is found. Otherwise it throws with the first missing id's resource name. All
 * fields are final and set once by the private constructor from bind's results.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AnswerTerminalHeaderBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind also passes this same view as normalCommentArea, so both
   * refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView commentAuthorImg;

  @NonNull
  public final TextView commentAuthorName;

  @NonNull
  public final TextView commentCommentZoneSummary;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final NowcoderWebView commentContentWebview;

  @NonNull
  public final ImageView commentOrderImageView;

  @NonNull
  public final TextView commentOrderTextView;

  @NonNull
  public final RelativeLayout commentSummaryLayout;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView discussAuthorCommentLogo;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final TextView likeCnt;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final LinearLayout likeLayout;

  /**
   * Not looked up by id: it is the root view itself, so changes made through it, such as
   * visibility or padding, act on the whole header.
   */
  @NonNull
  public final LinearLayout normalCommentArea;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView replyDisableTextView;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private AnswerTerminalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView commentAuthorImg, @NonNull TextView commentAuthorName,
      @NonNull TextView commentCommentZoneSummary, @NonNull TextView commentContent,
      @NonNull NowcoderWebView commentContentWebview, @NonNull ImageView commentOrderImageView,
      @NonNull TextView commentOrderTextView, @NonNull RelativeLayout commentSummaryLayout,
      @NonNull TextView commentTime, @NonNull TextView discussAuthorCommentLogo,
      @NonNull ImageView identityImage, @NonNull TextView likeCnt,
      @NonNull ImageView likeImageView, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout normalCommentArea, @NonNull RelativeLayout orderLayout,
      @NonNull TextView replyDisableTextView) {
    this.rootView = rootView;
    this.commentAuthorImg = commentAuthorImg;
    this.commentAuthorName = commentAuthorName;
    this.commentCommentZoneSummary = commentCommentZoneSummary;
    this.commentContent = commentContent;
    this.commentContentWebview = commentContentWebview;
    this.commentOrderImageView = commentOrderImageView;
    this.commentOrderTextView = commentOrderTextView;
    this.commentSummaryLayout = commentSummaryLayout;
    this.commentTime = commentTime;
    this.discussAuthorCommentLogo = discussAuthorCommentLogo;
    this.identityImage = identityImage;
    this.likeCnt = likeCnt;
    this.likeImageView = likeImageView;
    this.likeLayout = likeLayout;
    this.normalCommentArea = normalCommentArea;
    this.orderLayout = orderLayout;
    this.replyDisableTextView = replyDisableTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTerminalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to apply to and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTerminalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the header's own root view; when attachToParent is true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_terminal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AnswerTerminalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the return and lands on the throw, with id still holding
    // the failed lookup's id. For example, if like_layout is missing, the first thirteen lookups
    // succeed, id is R.id.like_layout, and the root cast below is never reached.
    missingId: {
      id = R.id.comment_author_img;
      // findChildViewById searches the root's descendants, so each of these ids must sit below the
      // root, not on it.
      CircleImageView commentAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorImg == null) {
        break missingId;
      }

      id = R.id.comment_author_name;
      TextView commentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.comment_comment_zone_summary;
      TextView commentCommentZoneSummary = ViewBindings.findChildViewById(rootView, id);
      if (commentCommentZoneSummary == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_content_webview;
      NowcoderWebView commentContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (commentContentWebview == null) {
        break missingId;
      }

      id = R.id.comment_order_image_view;
      ImageView commentOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentOrderImageView == null) {
        break missingId;
      }

      id = R.id.comment_order_text_view;
      TextView commentOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentOrderTextView == null) {
        break missingId;
      }

      id = R.id.comment_summary_layout;
      RelativeLayout commentSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryLayout == null) {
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

      // The root itself fills this field without a null check, as rootView is non-null; a root
      // that is not a LinearLayout throws ClassCastException here, only after the fourteen lookups
      // before it pass.
      LinearLayout normalCommentArea = (LinearLayout) rootView;

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.reply_disable_text_view;
      TextView replyDisableTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyDisableTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root appears twice in the call, as
      // rootView and as normalCommentArea.
      return new AnswerTerminalHeaderBinding((LinearLayout) rootView, commentAuthorImg,
          commentAuthorName, commentCommentZoneSummary, commentContent, commentContentWebview,
          commentOrderImageView, commentOrderTextView, commentSummaryLayout, commentTime,
          discussAuthorCommentLogo, identityImage, likeCnt, likeImageView, likeLayout,
          normalCommentArea, orderLayout, replyDisableTextView);
    }
    // Converts the failed id to its package:type/entry resource name for the message; the string's
    // name matches the label, but labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
