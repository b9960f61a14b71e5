/*
 * Holds typed references to the views of the video terminal activity layout so callers reach them
 * without repeated lookups. The inflate methods build the view tree from
 * R.layout.activity_videoterminal and hand its root to bind. bind finds each required child by id
 * in a fixed order. It either returns a fully filled binding or throws naming the first id it
 * could not find. Every reference is final and set once in the private constructor, so a binding
 * matches the one inflated tree it was built from; a new tree needs a new bind call.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;
import com.elvovel.app.florida.modules.videoTermianl.customView.CommentBottomSheetView;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

import org.libpag.PAGView;

public final class ActivityVideoterminalBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes this same view again as
   * clVideoterminalRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoterminal;

  /**
   * Not found by id like the other views: bind fills it with the root view itself, so it and
   * getRoot refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clVideoterminalRoot;

  @NonNull
  public final CommentBottomSheetView commentVideoterminal;

  @NonNull
  public final FlexboxLayout flexVideoterminal;

  @NonNull
  public final NCHeaderView ivHeader;

  @NonNull
  public final ImageView ivVideoterminalBack;

  @NonNull
  public final ImageView ivVideoterminalComment;

  @NonNull
  public final ImageView ivVideoterminalFollow;

  @NonNull
  public final ImageView ivVideoterminalLike;

  @NonNull
  public final LinearLayout llFollowContainer;

  @NonNull
  public final LinearLayoutCompat llScreenChange;

  @NonNull
  public final LinearLayout llUserFollowed;

  @NonNull
  public final PAGView pagVideoterminalFollow;

  @NonNull
  public final PAGView pagVideoterminalLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserUnfollow;

  @NonNull
  public final TextView tvVideoterminalComment;

  @NonNull
  public final TextView tvVideoterminalFollow;

  @NonNull
  public final TextView tvVideoterminalInfo;

  @NonNull
  public final TextView tvVideoterminalLike;

  @NonNull
  public final TxVideoLayout txvlVideoterminal;

  private ActivityVideoterminalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clVideoterminal, @NonNull CoordinatorLayout clVideoterminalRoot,
      @NonNull CommentBottomSheetView commentVideoterminal,
      @NonNull FlexboxLayout flexVideoterminal, @NonNull NCHeaderView ivHeader,
      @NonNull ImageView ivVideoterminalBack, @NonNull ImageView ivVideoterminalComment,
      @NonNull ImageView ivVideoterminalFollow, @NonNull ImageView ivVideoterminalLike,
      @NonNull LinearLayout llFollowContainer, @NonNull LinearLayoutCompat llScreenChange,
      @NonNull LinearLayout llUserFollowed, @NonNull PAGView pagVideoterminalFollow,
      @NonNull PAGView pagVideoterminalLike, @NonNull TextView tvTitle,
      @NonNull TextView tvUserUnfollow, @NonNull TextView tvVideoterminalComment,
      @NonNull TextView tvVideoterminalFollow, @NonNull TextView tvVideoterminalInfo,
      @NonNull TextView tvVideoterminalLike, @NonNull TxVideoLayout txvlVideoterminal) {
    this.rootView = rootView;
    this.clVideoterminal = clVideoterminal;
    this.clVideoterminalRoot = clVideoterminalRoot;
    this.commentVideoterminal = commentVideoterminal;
    this.flexVideoterminal = flexVideoterminal;
    this.ivHeader = ivHeader;
    this.ivVideoterminalBack = ivVideoterminalBack;
    this.ivVideoterminalComment = ivVideoterminalComment;
    this.ivVideoterminalFollow = ivVideoterminalFollow;
    this.ivVideoterminalLike = ivVideoterminalLike;
    this.llFollowContainer = llFollowContainer;
    this.llScreenChange = llScreenChange;
    this.llUserFollowed = llUserFollowed;
    this.pagVideoterminalFollow = pagVideoterminalFollow;
    this.pagVideoterminalLike = pagVideoterminalLike;
    this.tvTitle = tvTitle;
    this.tvUserUnfollow = tvUserUnfollow;
    this.tvVideoterminalComment = tvVideoterminalComment;
    this.tvVideoterminalFollow = tvVideoterminalFollow;
    this.tvVideoterminalInfo = tvVideoterminalInfo;
    this.tvVideoterminalLike = tvVideoterminalLike;
    this.txvlVideoterminal = txvlVideoterminal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoterminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to apply to and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoterminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_videoterminal, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that attach must pass a parent.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoterminalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id so the error below can name it.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the throw. For example, if tv_title is absent, the first thirteen lookups
    // succeed, id is left at R.id.tv_title and the exception names that id.
    missingId: {
      id = R.id.cl_videoterminal;
      // findChildViewById searches below rootView, so each view bound this way must be a
      // descendant of the root, not the root itself.
      ConstraintLayout clVideoterminal = ViewBindings.findChildViewById(rootView, id);
      if (clVideoterminal == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup; a root of any other type throws
      // ClassCastException here, after only the first lookup has run.
      CoordinatorLayout cl_videoterminal_root = (CoordinatorLayout) rootView;

      id = R.id.comment_videoterminal;
      CommentBottomSheetView commentVideoterminal = ViewBindings.findChildViewById(rootView, id);
      if (commentVideoterminal == null) {
        break missingId;
      }

      id = R.id.flex_videoterminal;
      FlexboxLayout flexVideoterminal = ViewBindings.findChildViewById(rootView, id);
      if (flexVideoterminal == null) {
        break missingId;
      }

      id = R.id.iv_header;
      NCHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_videoterminal_back;
      ImageView ivVideoterminalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoterminalBack == null) {
        break missingId;
      }

      id = R.id.iv_videoterminal_comment;
      ImageView ivVideoterminalComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoterminalComment == null) {
        break missingId;
      }

      id = R.id.iv_videoterminal_follow;
      ImageView ivVideoterminalFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoterminalFollow == null) {
        break missingId;
      }

      id = R.id.iv_videoterminal_like;
      ImageView ivVideoterminalLike = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoterminalLike == null) {
        break missingId;
      }

      id = R.id.ll_follow_container;
      LinearLayout llFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFollowContainer == null) {
        break missingId;
      }

      id = R.id.ll_screen_change;
      LinearLayoutCompat llScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (llScreenChange == null) {
        break missingId;
      }

      id = R.id.ll_user_followed;
      LinearLayout llUserFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llUserFollowed == null) {
        break missingId;
      }

      id = R.id.pag_videoterminal_follow;
      PAGView pagVideoterminalFollow = ViewBindings.findChildViewById(rootView, id);
      if (pagVideoterminalFollow == null) {
        break missingId;
      }

      id = R.id.pag_videoterminal_like;
      PAGView pagVideoterminalLike = ViewBindings.findChildViewById(rootView, id);
      if (pagVideoterminalLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_unfollow;
      TextView tvUserUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_videoterminal_comment;
      TextView tvVideoterminalComment = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoterminalComment == null) {
        break missingId;
      }

      id = R.id.tv_videoterminal_follow;
      TextView tvVideoterminalFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoterminalFollow == null) {
        break missingId;
      }

      id = R.id.tv_videoterminal_info;
      TextView tvVideoterminalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoterminalInfo == null) {
        break missingId;
      }

      id = R.id.tv_videoterminal_like;
      TextView tvVideoterminalLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoterminalLike == null) {
        break missingId;
      }

      id = R.id.txvl_videoterminal;
      TxVideoLayout txvlVideoterminal = ViewBindings.findChildViewById(rootView, id);
      if (txvlVideoterminal == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is passed twice, as rootView and
      // as clVideoterminalRoot.
      return new ActivityVideoterminalBinding((CoordinatorLayout) rootView, clVideoterminal,
          cl_videoterminal_root, commentVideoterminal, flexVideoterminal, ivHeader,
          ivVideoterminalBack, ivVideoterminalComment, ivVideoterminalFollow, ivVideoterminalLike,
          llFollowContainer, llScreenChange, llUserFollowed, pagVideoterminalFollow,
          pagVideoterminalLike, tvTitle, tvUserUnfollow, tvVideoterminalComment,
          tvVideoterminalFollow, tvVideoterminalInfo, tvVideoterminalLike, txvlVideoterminal);
    }
    // getResourceName turns the failed id into its full package:type/entry resource name for the
    // message; the local string shares the label's name, but Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
