/*
 * Binds the feed publishing layout, a RelativeLayout root holding plain Android widgets alongside
 * the app's FeedLinkDetailView, FeedClockView, FeedSelectedPhotoView and FeedBottomView. inflate
 * creates the tree and passes it to bind. bind resolves every id in a fixed order, each into a
 * variable of the expected class, and calls the private constructor only when all of them succeed.
 * A missing id ends the lookups at that point and raises an exception naming it, so an instance
 * always has every field filled.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.FeedBottomView;
import com.elvovel.app.florida.views.widgets.FeedClockView;
import com.elvovel.app.florida.views.widgets.FeedLinkDetailView;
import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoView;

public final class FragmentFeedPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView feedEtScroll;

  @NonNull
  public final FeedLinkDetailView feedLinkDetail;

  @NonNull
  public final FeedBottomView feedPubBottomView;

  @NonNull
  public final TextView feedPubCirclehintTextview;

  @NonNull
  public final TextView feedPubCirclenameTextview;

  @NonNull
  public final RelativeLayout feedPubCircleselectLayout;

  @NonNull
  public final FeedClockView feedPubClock;

  @NonNull
  public final EditText feedPubEdittext;

  @NonNull
  public final ImageView feedPubIcCircle;

  @NonNull
  public final ImageView feedPubIcRightarrow;

  @NonNull
  public final FeedSelectedPhotoView feedPubPhoto;

  @NonNull
  public final LinearLayout feedPubTopLl;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCountLabel;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final RelativeLayout textcountRemainLayout;

  /**
   * Private because bind is the only caller, and it passes views already checked against null.
   */
  private FragmentFeedPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView feedEtScroll, @NonNull FeedLinkDetailView feedLinkDetail,
      @NonNull FeedBottomView feedPubBottomView, @NonNull TextView feedPubCirclehintTextview,
      @NonNull TextView feedPubCirclenameTextview,
      @NonNull RelativeLayout feedPubCircleselectLayout, @NonNull FeedClockView feedPubClock,
      @NonNull EditText feedPubEdittext, @NonNull ImageView feedPubIcCircle,
      @NonNull ImageView feedPubIcRightarrow, @NonNull FeedSelectedPhotoView feedPubPhoto,
      @NonNull LinearLayout feedPubTopLl, @NonNull TextView textCount,
      @NonNull TextView textCountLabel, @NonNull TextView textUnit,
      @NonNull RelativeLayout textcountRemainLayout) {
    this.rootView = rootView;
    this.feedEtScroll = feedEtScroll;
    this.feedLinkDetail = feedLinkDetail;
    this.feedPubBottomView = feedPubBottomView;
    this.feedPubCirclehintTextview = feedPubCirclehintTextview;
    this.feedPubCirclenameTextview = feedPubCirclenameTextview;
    this.feedPubCircleselectLayout = feedPubCircleselectLayout;
    this.feedPubClock = feedPubClock;
    this.feedPubEdittext = feedPubEdittext;
    this.feedPubIcCircle = feedPubIcCircle;
    this.feedPubIcRightarrow = feedPubIcRightarrow;
    this.feedPubPhoto = feedPubPhoto;
    this.feedPubTopLl = feedPubTopLl;
    this.textCount = textCount;
    this.textCountLabel = textCountLabel;
    this.textUnit = textUnit;
    this.textcountRemainLayout = textcountRemainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment; the root then has no LayoutParams from any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root rather than parent, which bind needs;
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_feed_publish, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed bind can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.feed_et_scroll;
      ScrollView feedEtScroll = ViewBindings.findChildViewById(rootView, id);
      if (feedEtScroll == null) {
        break missingId;
      }

      id = R.id.feed_link_detail;
      // Custom widgets are looked up the same way as plain ones. The variable type fixes the
      // expected class, so a layout with a different view class under feed_link_detail would throw
      // ClassCastException here rather than reach the break.
      FeedLinkDetailView feedLinkDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetail == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_view;
      FeedBottomView feedPubBottomView = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomView == null) {
        break missingId;
      }

      id = R.id.feed_pub_circlehint_textview;
      TextView feedPubCirclehintTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedPubCirclehintTextview == null) {
        break missingId;
      }

      id = R.id.feed_pub_circlename_textview;
      TextView feedPubCirclenameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedPubCirclenameTextview == null) {
        break missingId;
      }

      id = R.id.feed_pub_circleselect_layout;
      RelativeLayout feedPubCircleselectLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedPubCircleselectLayout == null) {
        break missingId;
      }

      id = R.id.feed_pub_clock;
      FeedClockView feedPubClock = ViewBindings.findChildViewById(rootView, id);
      if (feedPubClock == null) {
        break missingId;
      }

      id = R.id.feed_pub_edittext;
      EditText feedPubEdittext = ViewBindings.findChildViewById(rootView, id);
      if (feedPubEdittext == null) {
        break missingId;
      }

      id = R.id.feed_pub_ic_circle;
      ImageView feedPubIcCircle = ViewBindings.findChildViewById(rootView, id);
      if (feedPubIcCircle == null) {
        break missingId;
      }

      id = R.id.feed_pub_ic_rightarrow;
      ImageView feedPubIcRightarrow = ViewBindings.findChildViewById(rootView, id);
      if (feedPubIcRightarrow == null) {
        break missingId;
      }

      id = R.id.feed_pub_photo;
      FeedSelectedPhotoView feedPubPhoto = ViewBindings.findChildViewById(rootView, id);
      if (feedPubPhoto == null) {
        break missingId;
      }

      id = R.id.feed_pub_top_ll;
      LinearLayout feedPubTopLl = ViewBindings.findChildViewById(rootView, id);
      if (feedPubTopLl == null) {
        break missingId;
      }

      // text_count, text_count_label and text_unit are checked one at a time. If only text_unit
      // were absent, the message would name text_unit, because the other two had already been
      // found.
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_count_label;
      TextView textCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCountLabel == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textcount_remain_layout;
      RelativeLayout textcountRemainLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcountRemainLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast fails with ClassCastException after
      // every child was found. Arguments are positional and mostly share types, so swapping two
      // TextView arguments here would still compile but bind views to the wrong fields.
      return new FragmentFeedPublishBinding((RelativeLayout) rootView, feedEtScroll, feedLinkDetail,
          feedPubBottomView, feedPubCirclehintTextview, feedPubCirclenameTextview,
          feedPubCircleselectLayout, feedPubClock, feedPubEdittext, feedPubIcCircle,
          feedPubIcRightarrow, feedPubPhoto, feedPubTopLl, textCount, textCountLabel, textUnit,
          textcountRemainLayout);
    }
    // getResourceName gives the package, type and entry name of the id, so the message ends with
    // something like :id/feed_pub_clock and points straight to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind either yield a complete binding or
    // fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
