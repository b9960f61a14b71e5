/*
 * Wraps a news-feed list item laid out as a CardView and exposes its parts as final fields: the
 * author header, the info and time texts, the identity image, the loading-flag text, and the like,
 * comment and share rows with their icons and labels. The inflate overloads create the view and
 * hand it to bind. bind runs sixteen id lookups in a fixed sequence and builds the binding only
 * when all of them succeed; the first miss throws an error carrying that id's resource name. The
 * card itself is not looked up but taken from the root, so two fields point at one view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemClockNewsFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView clockAuthorHead;

  @NonNull
  public final TextView clockAuthorName;

  @NonNull
  public final TextView clockCommentCntTextView;

  @NonNull
  public final ImageView clockCommentImageView;

  @NonNull
  public final LinearLayout clockCommentLayout;

  @NonNull
  public final TextView clockCommentTextView;

  @NonNull
  public final TextView clockInfo;

  @NonNull
  public final ImageView clockLikeImageView;

  @NonNull
  public final LinearLayout clockLikeLayout;

  @NonNull
  public final TextView clockLikeTextView;

  /**
   * Unlike cardView, this is a child found by id, so it is a LinearLayout inside the item distinct
   * from the card root.
   */
  @NonNull
  public final LinearLayout clockListItemLayout;

  @NonNull
  public final ImageView clockShareImageView;

  @NonNull
  public final LinearLayout clockShareLayout;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final TextView textLoadingFlag;

  /**
   * Receives the root twice, once as rootView and once as cardView; bind, the only caller, passes
   * the same CardView for both.
   */
  private ListItemClockNewsFeedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircleImageView clockAuthorHead, @NonNull TextView clockAuthorName,
      @NonNull TextView clockCommentCntTextView, @NonNull ImageView clockCommentImageView,
      @NonNull LinearLayout clockCommentLayout, @NonNull TextView clockCommentTextView,
      @NonNull TextView clockInfo, @NonNull ImageView clockLikeImageView,
      @NonNull LinearLayout clockLikeLayout, @NonNull TextView clockLikeTextView,
      @NonNull LinearLayout clockListItemLayout, @NonNull ImageView clockShareImageView,
      @NonNull LinearLayout clockShareLayout, @NonNull TextView clockTime,
      @NonNull ImageView identityImage, @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clockAuthorHead = clockAuthorHead;
    this.clockAuthorName = clockAuthorName;
    this.clockCommentCntTextView = clockCommentCntTextView;
    this.clockCommentImageView = clockCommentImageView;
    this.clockCommentLayout = clockCommentLayout;
    this.clockCommentTextView = clockCommentTextView;
    this.clockInfo = clockInfo;
    this.clockLikeImageView = clockLikeImageView;
    this.clockLikeLayout = clockLikeLayout;
    this.clockLikeTextView = clockLikeTextView;
    this.clockListItemLayout = clockListItemLayout;
    this.clockShareImageView = clockShareImageView;
    this.clockShareLayout = clockShareLayout;
    this.clockTime = clockTime;
    this.identityImage = identityImage;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClockNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClockNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, the addView
    // below appends the card after the parent's existing children.
    View root = inflater.inflate(R.layout.list_item_clock_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClockNewsFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException, before any id is checked, and never reaches the missing-view message.
      CardView cardView = (CardView) rootView;

      // Each of the sixteen lookups below assigns id before searching, so a null result carries
      // that exact id out of the block. For example, with clock_author_head present but
      // clock_author_name absent, id is R.id.clock_author_name at the break and the message names
      // clock_author_name.
      id = R.id.clock_author_head;
      CircleImageView clockAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (clockAuthorHead == null) {
        break missingId;
      }

      id = R.id.clock_author_name;
      TextView clockAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (clockAuthorName == null) {
        break missingId;
      }

      id = R.id.clock_comment_cnt_text_view;
      TextView clockCommentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (clockCommentCntTextView == null) {
        break missingId;
      }

      id = R.id.clock_comment_image_view;
      ImageView clockCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockCommentImageView == null) {
        break missingId;
      }

      id = R.id.clock_comment_layout;
      LinearLayout clockCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockCommentLayout == null) {
        break missingId;
      }

      id = R.id.clock_comment_text_view;
      TextView clockCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (clockCommentTextView == null) {
        break missingId;
      }

      id = R.id.clock_info;
      TextView clockInfo = ViewBindings.findChildViewById(rootView, id);
      if (clockInfo == null) {
        break missingId;
      }

      id = R.id.clock_like_image_view;
      ImageView clockLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockLikeImageView == null) {
        break missingId;
      }

      id = R.id.clock_like_layout;
      LinearLayout clockLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLikeLayout == null) {
        break missingId;
      }

      id = R.id.clock_like_text_view;
      TextView clockLikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (clockLikeTextView == null) {
        break missingId;
      }

      id = R.id.clock_list_item_layout;
      LinearLayout clockListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockListItemLayout == null) {
        break missingId;
      }

      id = R.id.clock_share_image_view;
      ImageView clockShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockShareImageView == null) {
        break missingId;
      }

      id = R.id.clock_share_layout;
      LinearLayout clockShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockShareLayout == null) {
        break missingId;
      }

      id = R.id.clock_time;
      TextView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.identity_image;
      ImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      // The root is cast again here for rootView; because cardView came from the same object,
      // getRoot() and cardView return one view.
      return new ListItemClockNewsFeedBinding((CardView) rootView, cardView, clockAuthorHead,
          clockAuthorName, clockCommentCntTextView, clockCommentImageView, clockCommentLayout,
          clockCommentTextView, clockInfo, clockLikeImageView, clockLikeLayout, clockLikeTextView,
          clockListItemLayout, clockShareImageView, clockShareLayout, clockTime, identityImage,
          textLoadingFlag);
    }
    // This point is reached only through a break, so id always holds the lookup that failed;
    // getResourceName turns it into a readable package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
