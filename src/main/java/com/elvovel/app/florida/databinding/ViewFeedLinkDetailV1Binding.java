/*
 * Binds the V1 link-detail layout, whose root is a RelativeLayout, to typed fields for a close
 * icon, logo, title and URL text. The inflate overloads build the tree from
 * view_feed_link_detail_v1 and hand the root to bind. bind resolves the four children in the order
 * close, logo, title, URL and stops at the first missing one with an exception naming it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewFeedLinkDetailV1Binding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can return that type without a cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedLinkDetailClose;

  @NonNull
  public final ImageView feedLinkDetailLogo;

  @NonNull
  public final TextView feedLinkDetailTitle;

  @NonNull
  public final TextView feedLinkDetailUrl;

  private ViewFeedLinkDetailV1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedLinkDetailClose, @NonNull ImageView feedLinkDetailLogo,
      @NonNull TextView feedLinkDetailTitle, @NonNull TextView feedLinkDetailUrl) {
    this.rootView = rootView;
    this.feedLinkDetailClose = feedLinkDetailClose;
    this.feedLinkDetailLogo = feedLinkDetailLogo;
    this.feedLinkDetailTitle = feedLinkDetailTitle;
    this.feedLinkDetailUrl = feedLinkDetailUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLinkDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedLinkDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feed_link_detail_v1, parent, false);
    // The inflater was told not to attach, so attaching happens only here; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedLinkDetailV1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.feed_link_detail_close;
      ImageView feedLinkDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetailClose == null) {
        break missingId;
      }

      // The logo is checked after the close icon, so when both are absent the exception reports
      // the close icon.
      id = R.id.feed_link_detail_logo;
      ImageView feedLinkDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetailLogo == null) {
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

      return new ViewFeedLinkDetailV1Binding((RelativeLayout) rootView, feedLinkDetailClose,
          feedLinkDetailLogo, feedLinkDetailTitle, feedLinkDetailUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
