/*
 * Binds the item_nc_common_feed layout: an identity view, three frame containers, a flexbox, and
 * date and content text views. inflate creates the root from the layout and hands it to bind. bind
 * finds each child by id in a fixed order and stops at the first missing one by throwing an
 * exception that carries its resource name. The root view is kept twice, as rootView for getRoot
 * and as rootItemHomeFeed.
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
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView;

public final class ItemNcCommonFeedBinding implements ViewBinding {
  /**
   * Backs getRoot, and is the same instance stored in rootItemHomeFeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentityView civNcCommonFeed;

  @NonNull
  public final FrameLayout flHomeFeedMore;

  @NonNull
  public final FrameLayout flNcCommonFeedBottomDatas;

  @NonNull
  public final FrameLayout flNcCommonFeedExtra;

  @NonNull
  public final FlexboxLayout flexNcCommonFeed;

  @NonNull
  public final ConstraintLayout rootItemHomeFeed;

  @NonNull
  public final NCTextView tvFeedDate;

  @NonNull
  public final NCTextView tvHomeFeedContent;

  private ItemNcCommonFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentityView civNcCommonFeed, @NonNull FrameLayout flHomeFeedMore,
      @NonNull FrameLayout flNcCommonFeedBottomDatas, @NonNull FrameLayout flNcCommonFeedExtra,
      @NonNull FlexboxLayout flexNcCommonFeed, @NonNull ConstraintLayout rootItemHomeFeed,
      @NonNull NCTextView tvFeedDate, @NonNull NCTextView tvHomeFeedContent) {
    this.rootView = rootView;
    this.civNcCommonFeed = civNcCommonFeed;
    this.flHomeFeedMore = flHomeFeedMore;
    this.flNcCommonFeedBottomDatas = flNcCommonFeedBottomDatas;
    this.flNcCommonFeedExtra = flNcCommonFeedExtra;
    this.flexNcCommonFeed = flexNcCommonFeed;
    this.rootItemHomeFeed = rootItemHomeFeed;
    this.tvFeedDate = tvFeedDate;
    this.tvHomeFeedContent = tvHomeFeedContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ItemNcCommonFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws.
   */
  @NonNull
  public static ItemNcCommonFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for the root without
    // adding it, so bind always works on a tree that is not yet attached.
    View root = inflater.inflate(R.layout.item_nc_common_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are missing, the message names only the
   * earliest one: civ, then the three frames, then the flexbox, then the two texts.
   */
  @NonNull
  public static ItemNcCommonFeedBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // id is reassigned just before each lookup, so at any break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.civ_nc_common_feed;
      CommonIdentityView civNcCommonFeed = ViewBindings.findChildViewById(rootView, id);
      if (civNcCommonFeed == null) {
        break missingId;
      }

      id = R.id.fl_home_feed_more;
      FrameLayout flHomeFeedMore = ViewBindings.findChildViewById(rootView, id);
      if (flHomeFeedMore == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_feed_bottom_datas;
      FrameLayout flNcCommonFeedBottomDatas = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonFeedBottomDatas == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_feed_extra;
      FrameLayout flNcCommonFeedExtra = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonFeedExtra == null) {
        break missingId;
      }

      id = R.id.flex_nc_common_feed;
      FlexboxLayout flexNcCommonFeed = ViewBindings.findChildViewById(rootView, id);
      if (flexNcCommonFeed == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a ConstraintLayout fails this cast only after
      // the five lookups above it have passed.
      ConstraintLayout rootItemHomeFeed = (ConstraintLayout) rootView;

      id = R.id.tv_feed_date;
      NCTextView tvFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDate == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_content;
      NCTextView tvHomeFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedContent == null) {
        break missingId;
      }

      return new ItemNcCommonFeedBinding((ConstraintLayout) rootView, civNcCommonFeed,
          flHomeFeedMore, flNcCommonFeedBottomDatas, flNcCommonFeedExtra, flexNcCommonFeed,
          rootItemHomeFeed, tvFeedDate, tvHomeFeedContent);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
