/*
 * Binds a link-detail layout rooted in a ConstraintLayout to typed fields for its close icon,
 * title, URL text and link image. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order and either returns a filled binding or throws
 * naming the first absent ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewFeedLinkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedLinkDetailClose;

  @NonNull
  public final TextView feedLinkDetailTitle;

  @NonNull
  public final TextView feedLinkDetailUrl;

  @NonNull
  public final ImageView ivLink;

  private ViewFeedLinkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedLinkDetailClose, @NonNull TextView feedLinkDetailTitle,
      @NonNull TextView feedLinkDetailUrl, @NonNull ImageView ivLink) {
    this.rootView = rootView;
    this.feedLinkDetailClose = feedLinkDetailClose;
    this.feedLinkDetailTitle = feedLinkDetailTitle;
    this.feedLinkDetailUrl = feedLinkDetailUrl;
    this.ivLink = ivLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards with addView, so parent only supplies layout
    // params to inflate. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_feed_link_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedLinkDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id holding the first
    // child that was not found.
    missingId: {
      id = R.id.feed_link_detail_close;
      ImageView feedLinkDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetailClose == null) {
        break missingId;
      }

      id = R.id.feed_link_detail_title;
      TextView feedLinkDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetailTitle == null) {
        break missingId;
      }

      id = R.id.feed_link_detail_url;
      TextView feedLinkDetailUrl = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetailUrl == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewFeedLinkDetailBinding((ConstraintLayout) rootView, feedLinkDetailClose,
          feedLinkDetailTitle, feedLinkDetailUrl, ivLink);
    }
    // Example: with no feed_link_detail_title child, id still equals R.id.feed_link_detail_title,
    // and the message ends with its full name in package:id/feed_link_detail_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
