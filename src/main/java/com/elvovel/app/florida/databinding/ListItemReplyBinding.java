/*
 * Binds the views of one list_item_reply row: author name, avatar, content, time, like controls
 * and a show-more label. Callers inflate through either inflate overload or pass an existing root
 * to bind. bind looks up eleven children in a fixed order and only then calls the private
 * constructor. If any child is absent, the whole bind fails with an exception naming it. The
 * avatar uses CircleImageView from the hdodenhof library, so the layout must declare that exact
 * view type under reply_author_img.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemReplyBinding implements ViewBinding {
  /**
   * Root of the row. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discussAuthorCommentLogo;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final TextView likeCnt;

  @NonNull
  public final ImageView likeImageView;

  /**
   * A container found by id inside the row, separate from likeImageView and likeCnt, which are
   * looked up on their own.
   */
  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout normalReplyArea;

  /**
   * Typed as CircleImageView rather than ImageView, so callers get that library's own methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView replyAuthorImg;

  @NonNull
  public final TextView replyAuthorName;

  @NonNull
  public final TextView replyContentTextView;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView showMoreReplies;

  /**
   * Private, so only bind creates instances, after every child has been checked non-null.
   */
  private ListItemReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussAuthorCommentLogo, @NonNull ImageView identityImage,
      @NonNull TextView likeCnt, @NonNull ImageView likeImageView, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout normalReplyArea, @NonNull CircleImageView replyAuthorImg,
      @NonNull TextView replyAuthorName, @NonNull TextView replyContentTextView,
      @NonNull TextView replyTime, @NonNull TextView showMoreReplies) {
    this.rootView = rootView;
    this.discussAuthorCommentLogo = discussAuthorCommentLogo;
    this.identityImage = identityImage;
    this.likeCnt = likeCnt;
    this.likeImageView = likeImageView;
    this.likeLayout = likeLayout;
    this.normalReplyArea = normalReplyArea;
    this.replyAuthorImg = replyAuthorImg;
    this.replyAuthorName = replyAuthorName;
    this.replyContentTextView = replyContentTextView;
    this.replyTime = replyTime;
    this.showMoreReplies = showMoreReplies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes give no LayoutParams until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static ListItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the parent to the inflater for LayoutParams but attaches by hand, so bind always
   * receives the row root. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ListItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the company-paper binding, no field here is the root itself. Every field except
   * rootView must be found among the root's descendants.
   */
  @NonNull
  public static ListItemReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup. After a break, it names the first view in this order
      // that could not be found.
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

      id = R.id.normal_reply_area;
      LinearLayout normalReplyArea = ViewBindings.findChildViewById(rootView, id);
      if (normalReplyArea == null) {
        break missingId;
      }

      // findChildViewById is generic, so the CircleImageView type is fixed here only by this
      // assignment.
      id = R.id.reply_author_img;
      CircleImageView replyAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (replyAuthorImg == null) {
        break missingId;
      }

      id = R.id.reply_author_name;
      TextView replyAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (replyAuthorName == null) {
        break missingId;
      }

      id = R.id.reply_content_text_view;
      TextView replyContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTextView == null) {
        break missingId;
      }

      id = R.id.reply_time;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.show_more_replies;
      TextView showMoreReplies = ViewBindings.findChildViewById(rootView, id);
      if (showMoreReplies == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast to LinearLayout here, so
      // a root of another type fails only at this point.
      return new ListItemReplyBinding((LinearLayout) rootView, discussAuthorCommentLogo,
          identityImage, likeCnt, likeImageView, likeLayout, normalReplyArea, replyAuthorImg,
          replyAuthorName, replyContentTextView, replyTime, showMoreReplies);
    }
    // getResourceName converts the failing id to its package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
