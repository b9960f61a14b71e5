/*
 * Binds the item_publish_post_text_subject layout, a FrameLayout with a tag TextView and a prize
 * ImageView, to typed references. inflate creates the tree and passes it to bind, which can also
 * wrap a view inflated elsewhere. bind resolves both children by id and returns a holder with
 * final fields, or throws naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemPublishPostTextSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedPubSubjectTag;

  @NonNull
  public final ImageView ivPrize;

  private ItemPublishPostTextSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView feedPubSubjectTag, @NonNull ImageView ivPrize) {
    this.rootView = rootView;
    this.feedPubSubjectTag = feedPubSubjectTag;
    this.ivPrize = ivPrize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPostTextSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only supplies layout parameters; attachToParent
   * true adds the root afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ItemPublishPostTextSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_post_text_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPostTextSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.feed_pub_subject_tag;
      TextView feedPubSubjectTag = ViewBindings.findChildViewById(rootView, id);
      if (feedPubSubjectTag == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      // Requires a FrameLayout root; with both children present, any other root type throws
      // ClassCastException here.
      return new ItemPublishPostTextSubjectBinding((FrameLayout) rootView, feedPubSubjectTag,
          ivPrize);
    }
    // feed_pub_subject_tag is checked first, so it is the one named if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
