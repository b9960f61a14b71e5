/*
 * Binds the item_nc_common_post layout: an identity view, three frame containers, a flexbox, a
 * picture view, title and content text views, and a vote view. Both inflate overloads create the
 * root from the layout and finish in bind; bind can also take a root inflated elsewhere. bind
 * looks up the nine children by id in a fixed order and throws as soon as one is missing, naming
 * it. The root ConstraintLayout is held twice, as rootView behind getRoot and as rootItemHomePost.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.HomeItemPictureView;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView;
import com.elvovel.app.florida.common.widget.subunit.CommonVoteView;

public final class ItemNcCommonPostBinding implements ViewBinding {
  /**
   * The same instance as rootItemHomePost; both come from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentityView civNcCommonPost;

  @NonNull
  public final FrameLayout flHomePostMore;

  @NonNull
  public final FrameLayout flNcCommonPostBottomDatas;

  @NonNull
  public final FrameLayout flNcCommonPostExtra;

  @NonNull
  public final FlexboxLayout flexNcCommonPost;

  @NonNull
  public final HomeItemPictureView picturesNcCommonPost;

  @NonNull
  public final ConstraintLayout rootItemHomePost;

  @NonNull
  public final NCTextView tvHomePostContent;

  @NonNull
  public final NCTextView tvHomePostTitle;

  @NonNull
  public final CommonVoteView voteNcCommonPost;

  /**
   * Private, so bind is the only path that builds an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ItemNcCommonPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentityView civNcCommonPost, @NonNull FrameLayout flHomePostMore,
      @NonNull FrameLayout flNcCommonPostBottomDatas, @NonNull FrameLayout flNcCommonPostExtra,
      @NonNull FlexboxLayout flexNcCommonPost,
      @NonNull HomeItemPictureView picturesNcCommonPost,
      @NonNull ConstraintLayout rootItemHomePost, @NonNull NCTextView tvHomePostContent,
      @NonNull NCTextView tvHomePostTitle, @NonNull CommonVoteView voteNcCommonPost) {
    this.rootView = rootView;
    this.civNcCommonPost = civNcCommonPost;
    this.flHomePostMore = flHomePostMore;
    this.flNcCommonPostBottomDatas = flNcCommonPostBottomDatas;
    this.flNcCommonPostExtra = flNcCommonPostExtra;
    this.flexNcCommonPost = flexNcCommonPost;
    this.picturesNcCommonPost = picturesNcCommonPost;
    this.rootItemHomePost = rootItemHomePost;
    this.tvHomePostContent = tvHomePostContent;
    this.tvHomePostTitle = tvHomePostTitle;
    this.voteNcCommonPost = voteNcCommonPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static ItemNcCommonPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach is done here with
   * addView rather than by the inflater.
   */
  @NonNull
  public static ItemNcCommonPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent still lets the inflater derive layout params for
    // the root, and bind then runs before any attach.
    View root = inflater.inflate(R.layout.item_nc_common_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is civ, the three frames, flex, pictures, the two texts, then vote. With
   * several children missing, only the first in that order is reported.
   */
  @NonNull
  public static ItemNcCommonPostBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Each null check breaks out of this labeled block. The return inside it is reached only when
    // all lookups succeed.
    missingId: {
      id = R.id.civ_nc_common_post;
      CommonIdentityView civNcCommonPost = ViewBindings.findChildViewById(rootView, id);
      if (civNcCommonPost == null) {
        break missingId;
      }

      id = R.id.fl_home_post_more;
      FrameLayout flHomePostMore = ViewBindings.findChildViewById(rootView, id);
      if (flHomePostMore == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_post_bottom_datas;
      FrameLayout flNcCommonPostBottomDatas = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonPostBottomDatas == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_post_extra;
      FrameLayout flNcCommonPostExtra = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonPostExtra == null) {
        break missingId;
      }

      id = R.id.flex_nc_common_post;
      FlexboxLayout flexNcCommonPost = ViewBindings.findChildViewById(rootView, id);
      if (flexNcCommonPost == null) {
        break missingId;
      }

      // The picture view is required like every other child: a null result ends binding here.
      id = R.id.pictures_nc_common_post;
      HomeItemPictureView picturesNcCommonPost = ViewBindings.findChildViewById(rootView, id);
      if (picturesNcCommonPost == null) {
        break missingId;
      }

      // The root is cast, not looked up. A non-ConstraintLayout root throws ClassCastException
      // here, after six lookups have passed.
      ConstraintLayout rootItemHomePost = (ConstraintLayout) rootView;

      id = R.id.tv_home_post_content;
      NCTextView tvHomePostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePostContent == null) {
        break missingId;
      }

      id = R.id.tv_home_post_title;
      NCTextView tvHomePostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePostTitle == null) {
        break missingId;
      }

      // The last lookup, so its id is the one reported only when everything before it was found.
      id = R.id.vote_nc_common_post;
      CommonVoteView voteNcCommonPost = ViewBindings.findChildViewById(rootView, id);
      if (voteNcCommonPost == null) {
        break missingId;
      }

      return new ItemNcCommonPostBinding((ConstraintLayout) rootView, civNcCommonPost,
          flHomePostMore, flNcCommonPostBottomDatas, flNcCommonPostExtra, flexNcCommonPost,
          picturesNcCommonPost, rootItemHomePost, tvHomePostContent, tvHomePostTitle,
          voteNcCommonPost);
    }
    // Runs only after a break, with id still holding the failed lookup's resource, which
    // getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
