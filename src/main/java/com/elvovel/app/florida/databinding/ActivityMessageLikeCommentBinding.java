/*
 * Wraps the activity_message_like_comment layout so callers reach its back icon, title, toolbar,
 * refresh container and load-more list as typed fields. Callers either call inflate, which builds
 * the view tree and passes its root to bind, or call bind on a tree that already exists. bind
 * resolves every required child once and throws if any is absent, so a returned instance has all
 * fields set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

/**
 * All fields are final and are set once by the private constructor, which only bind calls.
 */
public final class ActivityMessageLikeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LoadMoreRecyclerView loadMoreRv;

  @NonNull
  public final NCRefreshLayout refreshContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMessageLikeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LoadMoreRecyclerView loadMoreRv,
      @NonNull NCRefreshLayout refreshContainer, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loadMoreRv = loadMoreRv;
    this.refreshContainer = refreshContainer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // still return the layout's own root rather than the parent. Attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_like_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLikeCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id still holding its ID. For example, if back_iv is found but
    // load_more_rv is not, the message names load_more_rv. Only the first missing view is
    // reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.load_more_rv;
      LoadMoreRecyclerView loadMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRv == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      NCRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMessageLikeCommentBinding((ConstraintLayout) rootView, backIv,
          loadMoreRv, refreshContainer, titleTv, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
