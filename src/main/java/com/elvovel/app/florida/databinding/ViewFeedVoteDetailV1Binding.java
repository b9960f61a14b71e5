/*
 * Binds the V1 vote-detail layout, rooted in a RelativeLayout, to its close icon and title text.
 * Inflation goes through bind, which requires both children and throws for the first one absent,
 * checking close before title.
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

public final class ViewFeedVoteDetailV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  private ViewFeedVoteDetailV1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedVoteDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedVoteDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so the root joins
    // parent only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_feed_vote_detail_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedVoteDetailV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Only reached once close was found; if title is missing, id now holds R.id.title and the
      // exception names that ID.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewFeedVoteDetailV1Binding((RelativeLayout) rootView, close, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
