/*
 * Gives typed access to the views of the list_item_discuss_post layout, whose root is a CardView,
 * so callers need no repeated id lookups. Both inflate overloads end in bind, which looks up 29
 * child views by id in a fixed order. If all are found, bind passes them with the root to the
 * private constructor. If one is missing, bind stops at it and throws a NullPointerException that
 * names its resource id. After construction every field is final and non-null, so a binding can be
 * kept and reused, for example by a list view holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemDiscussPostBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is set once, from the child whose R.id matches its name
   * (commentCntImgView from R.id.comment_cnt_img_view, and so on). A constructed binding never
   * holds null in any of them.
   */
  @NonNull
  public final ImageView commentCntImgView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final LinearLayout discussListItemLayout;

  @NonNull
  public final ImageView discussPostAccept;

  @NonNull
  public final CircleImageView discussPostAuthorHead;

  @NonNull
  public final TextView discussPostAuthorName;

  @NonNull
  public final ImageView discussPostCertified;

  @NonNull
  public final TextView discussPostContentTextview;

  @NonNull
  public final ImageView discussPostHot;

  @NonNull
  public final TextView discussPostInfo;

  @NonNull
  public final ImageView discussPostJinhua;

  @NonNull
  public final TextView discussPostReward;

  @NonNull
  public final TextView discussPostTitleTextview;

  @NonNull
  public final ImageView discussPostTop;

  @NonNull
  public final ImageView discussPostVote;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final TextView likeCntTextView;

  @NonNull
  public final ImageView likeImgView;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final LinearLayout tagLogoLayout;

  @NonNull
  public final RelativeLayout tagTextLayout;

  /**
   * R.id.text_loading_flag is also bound by ListItemDiscussTagChoseBinding. The lookup only
   * searches under this binding's root, so the two layouts don't clash.
   */
  @NonNull
  public final TextView textLoadingFlag;

  /**
   * The three topTen TextViews come from the separate ids top_ten_1_discuss, top_ten_2_discuss and
   * top_ten_3_discuss, bound in that order.
   */
  @NonNull
  public final TextView topTen1Discuss;

  @NonNull
  public final TextView topTen2Discuss;

  @NonNull
  public final TextView topTen3Discuss;

  @NonNull
  public final RelativeLayout topTenLayout;

  @NonNull
  public final ImageView topTenLogo;

  @NonNull
  public final ImageView viewCntImgView;

  @NonNull
  public final TextView viewCntTextView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each view has
   * passed bind's null check. Many parameters share a type, such as the TextViews and ImageViews.
   * Swapping two of them in bind's call would still compile but would wire the wrong views to the
   * fields.
   */
  private ListItemDiscussPostBinding(@NonNull CardView rootView,
      @NonNull ImageView commentCntImgView, @NonNull TextView commentCntTextView,
      @NonNull LinearLayout discussListItemLayout, @NonNull ImageView discussPostAccept,
      @NonNull CircleImageView discussPostAuthorHead, @NonNull TextView discussPostAuthorName,
      @NonNull ImageView discussPostCertified, @NonNull TextView discussPostContentTextview,
      @NonNull ImageView discussPostHot, @NonNull TextView discussPostInfo,
      @NonNull ImageView discussPostJinhua, @NonNull TextView discussPostReward,
      @NonNull TextView discussPostTitleTextview, @NonNull ImageView discussPostTop,
      @NonNull ImageView discussPostVote, @NonNull ImageView identityImage,
      @NonNull TextView likeCntTextView, @NonNull ImageView likeImgView,
      @NonNull RelativeLayout tagLayout, @NonNull LinearLayout tagLogoLayout,
      @NonNull RelativeLayout tagTextLayout, @NonNull TextView textLoadingFlag,
      @NonNull TextView topTen1Discuss, @NonNull TextView topTen2Discuss,
      @NonNull TextView topTen3Discuss, @NonNull RelativeLayout topTenLayout,
      @NonNull ImageView topTenLogo, @NonNull ImageView viewCntImgView,
      @NonNull TextView viewCntTextView) {
    this.rootView = rootView;
    this.commentCntImgView = commentCntImgView;
    this.commentCntTextView = commentCntTextView;
    this.discussListItemLayout = discussListItemLayout;
    this.discussPostAccept = discussPostAccept;
    this.discussPostAuthorHead = discussPostAuthorHead;
    this.discussPostAuthorName = discussPostAuthorName;
    this.discussPostCertified = discussPostCertified;
    this.discussPostContentTextview = discussPostContentTextview;
    this.discussPostHot = discussPostHot;
    this.discussPostInfo = discussPostInfo;
    this.discussPostJinhua = discussPostJinhua;
    this.discussPostReward = discussPostReward;
    this.discussPostTitleTextview = discussPostTitleTextview;
    this.discussPostTop = discussPostTop;
    this.discussPostVote = discussPostVote;
    this.identityImage = identityImage;
    this.likeCntTextView = likeCntTextView;
    this.likeImgView = likeImgView;
    this.tagLayout = tagLayout;
    this.tagLogoLayout = tagLogoLayout;
    this.tagTextLayout = tagTextLayout;
    this.textLoadingFlag = textLoadingFlag;
    this.topTen1Discuss = topTen1Discuss;
    this.topTen2Discuss = topTen2Discuss;
    this.topTen3Discuss = topTen3Discuss;
    this.topTenLayout = topTenLayout;
    this.topTenLogo = topTenLogo;
    this.viewCntImgView = viewCntImgView;
    this.viewCntTextView = viewCntTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView type, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container. This suits callers that add it
   * themselves later.
   */
  @NonNull
  public static ListItemDiscussPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. If it got true, LayoutInflater would return
   * parent instead of the card, and bind would search the wrong tree. Passing parent still lets
   * the inflater build the root's LayoutParams for that parent type. If attachToParent is true,
   * parent must be non-null, or addView throws.
   */
  @NonNull
  public static ListItemDiscussPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_discuss_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing
    // view throws after the add.
    return bind(root);
  }

  /**
   * Works on any already inflated view as well as through inflate. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself. rootView must be a CardView, or the
   * constructor call's cast throws ClassCastException.
   */
  @NonNull
  public static ListItemDiscussPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each successful path returns inside this labeled block. A break leaves it with id holding
    // the first missing view. For example, if discuss_post_hot is absent, the first eight lookups
    // succeed, id is R.id.discuss_post_hot at the break, and no later lookups run.
    missingId: {
      id = R.id.comment_cnt_img_view;
      ImageView commentCntImgView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntImgView == null) {
        break missingId;
      }

      id = R.id.comment_cnt_text_view;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.discuss_list_item_layout;
      LinearLayout discussListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussListItemLayout == null) {
        break missingId;
      }

      id = R.id.discuss_post_accept;
      ImageView discussPostAccept = ViewBindings.findChildViewById(rootView, id);
      if (discussPostAccept == null) {
        break missingId;
      }

      id = R.id.discuss_post_author_head;
      // The result is cast to CircleImageView on assignment. If a different view class sits at
      // this id, that cast throws ClassCastException, not the missing-view exception.
      CircleImageView discussPostAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (discussPostAuthorHead == null) {
        break missingId;
      }

      id = R.id.discuss_post_author_name;
      TextView discussPostAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (discussPostAuthorName == null) {
        break missingId;
      }

      id = R.id.discuss_post_certified;
      ImageView discussPostCertified = ViewBindings.findChildViewById(rootView, id);
      if (discussPostCertified == null) {
        break missingId;
      }

      id = R.id.discuss_post_content_textview;
      TextView discussPostContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (discussPostContentTextview == null) {
        break missingId;
      }

      id = R.id.discuss_post_hot;
      ImageView discussPostHot = ViewBindings.findChildViewById(rootView, id);
      if (discussPostHot == null) {
        break missingId;
      }

      id = R.id.discuss_post_info;
      TextView discussPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (discussPostInfo == null) {
        break missingId;
      }

      id = R.id.discuss_post_jinhua;
      ImageView discussPostJinhua = ViewBindings.findChildViewById(rootView, id);
      if (discussPostJinhua == null) {
        break missingId;
      }

      id = R.id.discuss_post_reward;
      TextView discussPostReward = ViewBindings.findChildViewById(rootView, id);
      if (discussPostReward == null) {
        break missingId;
      }

      id = R.id.discuss_post_title_textview;
      TextView discussPostTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (discussPostTitleTextview == null) {
        break missingId;
      }

      id = R.id.discuss_post_top;
      ImageView discussPostTop = ViewBindings.findChildViewById(rootView, id);
      if (discussPostTop == null) {
        break missingId;
      }

      id = R.id.discuss_post_vote;
      ImageView discussPostVote = ViewBindings.findChildViewById(rootView, id);
      if (discussPostVote == null) {
        break missingId;
      }

      id = R.id.identity_image;
      ImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.like_cnt_text_view;
      TextView likeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCntTextView == null) {
        break missingId;
      }

      id = R.id.like_img_view;
      ImageView likeImgView = ViewBindings.findChildViewById(rootView, id);
      if (likeImgView == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      RelativeLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_logo_layout;
      LinearLayout tagLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLogoLayout == null) {
        break missingId;
      }

      id = R.id.tag_text_layout;
      RelativeLayout tagTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTextLayout == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      id = R.id.top_ten_1_discuss;
      TextView topTen1Discuss = ViewBindings.findChildViewById(rootView, id);
      if (topTen1Discuss == null) {
        break missingId;
      }

      id = R.id.top_ten_2_discuss;
      TextView topTen2Discuss = ViewBindings.findChildViewById(rootView, id);
      if (topTen2Discuss == null) {
        break missingId;
      }

      id = R.id.top_ten_3_discuss;
      TextView topTen3Discuss = ViewBindings.findChildViewById(rootView, id);
      if (topTen3Discuss == null) {
        break missingId;
      }

      id = R.id.top_ten_layout;
      RelativeLayout topTenLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTenLayout == null) {
        break missingId;
      }

      id = R.id.top_ten_logo;
      ImageView topTenLogo = ViewBindings.findChildViewById(rootView, id);
      if (topTenLogo == null) {
        break missingId;
      }

      id = R.id.view_cnt_img_view;
      ImageView viewCntImgView = ViewBindings.findChildViewById(rootView, id);
      if (viewCntImgView == null) {
        break missingId;
      }

      id = R.id.view_cnt_text_view;
      TextView viewCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCntTextView == null) {
        break missingId;
      }

      // The cast to CardView runs only after all 29 lookups succeed, so a root of the wrong type
      // fails here.
      return new ListItemDiscussPostBinding((CardView) rootView, commentCntImgView,
          commentCntTextView, discussListItemLayout, discussPostAccept, discussPostAuthorHead,
          discussPostAuthorName, discussPostCertified, discussPostContentTextview, discussPostHot,
          discussPostInfo, discussPostJinhua, discussPostReward, discussPostTitleTextview,
          discussPostTop, discussPostVote, identityImage, likeCntTextView, likeImgView, tagLayout,
          tagLogoLayout, tagTextLayout, textLoadingFlag, topTen1Discuss, topTen2Discuss,
          topTen3Discuss, topTenLayout, topTenLogo, viewCntImgView, viewCntTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows, for example, id/discuss_post_hot instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover from a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
