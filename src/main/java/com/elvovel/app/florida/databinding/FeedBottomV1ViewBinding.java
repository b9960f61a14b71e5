/*
 * Maps the feed_bottom_v1_view layout, rooted at a ConstraintLayout, onto seventeen typed view
 * fields. Among them are five CheckBoxes, each matched by a RelativeLayout of the same name with
 * an Rl suffix, plus a KPSwitchPanelFrameLayout, a ViewPager2 and a TabLayout. The inflate
 * overloads build the tree and pass its root to bind, which finds every field's view by id in
 * declaration order and fails fast on the first that is absent. The private constructor only
 * stores what bind found, so every field of a returned instance is non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.pannel.KPSwitchPanelFrameLayout;

public final class FeedBottomV1ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmote;

  /**
   * This is a custom panel class from this app's views.pannel package. bind requires the view
   * under feed_bottom_fl to be exactly this type; a plain FrameLayout there fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final KPSwitchPanelFrameLayout feedBottomFl;

  /**
   * Each CheckBox field has a RelativeLayout partner whose id shares its stem, such as
   * feed_pub_bottom_calendar and feed_pub_bottom_calendar_rl. Both must exist for bind to succeed.
   */
  @NonNull
  public final CheckBox feedPubBottomCalendar;

  @NonNull
  public final RelativeLayout feedPubBottomCalendarRl;

  @NonNull
  public final CheckBox feedPubBottomFace;

  @NonNull
  public final RelativeLayout feedPubBottomFaceRl;

  @NonNull
  public final CheckBox feedPubBottomLink;

  @NonNull
  public final RelativeLayout feedPubBottomLinkRl;

  @NonNull
  public final CheckBox feedPubBottomPhoto;

  @NonNull
  public final RelativeLayout feedPubBottomPhotoRl;

  @NonNull
  public final CheckBox feedPubBottomVote;

  @NonNull
  public final RelativeLayout feedPubBottomVoteRl;

  @NonNull
  public final TextView feedPubCirclenameTextview;

  @NonNull
  public final LinearLayout groupCircle;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final ViewPager2 toolboxPagersFace;

  @NonNull
  public final TabLayout toolboxTabs;

  /**
   * Five CheckBox and five RelativeLayout parameters are interleaved here, so swapping two
   * same-typed arguments would still compile. Any added view must take matching positions in this
   * signature and in the call at the end of bind.
   */
  private FeedBottomV1ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmote, @NonNull KPSwitchPanelFrameLayout feedBottomFl,
      @NonNull CheckBox feedPubBottomCalendar, @NonNull RelativeLayout feedPubBottomCalendarRl,
      @NonNull CheckBox feedPubBottomFace, @NonNull RelativeLayout feedPubBottomFaceRl,
      @NonNull CheckBox feedPubBottomLink, @NonNull RelativeLayout feedPubBottomLinkRl,
      @NonNull CheckBox feedPubBottomPhoto, @NonNull RelativeLayout feedPubBottomPhotoRl,
      @NonNull CheckBox feedPubBottomVote, @NonNull RelativeLayout feedPubBottomVoteRl,
      @NonNull TextView feedPubCirclenameTextview, @NonNull LinearLayout groupCircle,
      @NonNull LinearLayout llTools, @NonNull ViewPager2 toolboxPagersFace,
      @NonNull TabLayout toolboxTabs) {
    this.rootView = rootView;
    this.clEmote = clEmote;
    this.feedBottomFl = feedBottomFl;
    this.feedPubBottomCalendar = feedPubBottomCalendar;
    this.feedPubBottomCalendarRl = feedPubBottomCalendarRl;
    this.feedPubBottomFace = feedPubBottomFace;
    this.feedPubBottomFaceRl = feedPubBottomFaceRl;
    this.feedPubBottomLink = feedPubBottomLink;
    this.feedPubBottomLinkRl = feedPubBottomLinkRl;
    this.feedPubBottomPhoto = feedPubBottomPhoto;
    this.feedPubBottomPhotoRl = feedPubBottomPhotoRl;
    this.feedPubBottomVote = feedPubBottomVote;
    this.feedPubBottomVoteRl = feedPubBottomVoteRl;
    this.feedPubCirclenameTextview = feedPubCirclenameTextview;
    this.groupCircle = groupCircle;
    this.llTools = llTools;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxTabs = toolboxTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBottomV1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBottomV1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and attachToParent true adds it to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.feed_bottom_v1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBottomV1ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All seventeen lookups sit in one labeled block. Each null check breaks out with id still
    // set, so only one id is ever reported even when several views are missing, and it is the
    // earliest in this order.
    missingId: {
      id = R.id.cl_emote;
      ConstraintLayout clEmote = ViewBindings.findChildViewById(rootView, id);
      if (clEmote == null) {
        break missingId;
      }

      id = R.id.feed_bottom_fl;
      KPSwitchPanelFrameLayout feedBottomFl = ViewBindings.findChildViewById(rootView, id);
      if (feedBottomFl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_calendar;
      CheckBox feedPubBottomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomCalendar == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_calendar_rl;
      RelativeLayout feedPubBottomCalendarRl = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomCalendarRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_face;
      CheckBox feedPubBottomFace = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomFace == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_face_rl;
      RelativeLayout feedPubBottomFaceRl = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomFaceRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_link;
      CheckBox feedPubBottomLink = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomLink == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_link_rl;
      RelativeLayout feedPubBottomLinkRl = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomLinkRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_photo;
      CheckBox feedPubBottomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomPhoto == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_photo_rl;
      RelativeLayout feedPubBottomPhotoRl = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomPhotoRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_vote;
      CheckBox feedPubBottomVote = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomVote == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_vote_rl;
      RelativeLayout feedPubBottomVoteRl = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomVoteRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_circlename_textview;
      TextView feedPubCirclenameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedPubCirclenameTextview == null) {
        break missingId;
      }

      id = R.id.group_circle;
      LinearLayout groupCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupCircle == null) {
        break missingId;
      }

      // For example, a layout lacking both ll_tools and toolbox_tabs reports ll_tools, because its
      // check comes first.
      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      // The pager and tab views are stored exactly as found; bind does nothing to link the
      // TabLayout to the ViewPager2.
      id = R.id.toolbox_pagers_face;
      ViewPager2 toolboxPagersFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      TabLayout toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the root type, and the argument order must mirror the
      // constructor's parameters exactly.
      return new FeedBottomV1ViewBinding((ConstraintLayout) rootView, clEmote, feedBottomFl,
          feedPubBottomCalendar, feedPubBottomCalendarRl, feedPubBottomFace, feedPubBottomFaceRl,
          feedPubBottomLink, feedPubBottomLinkRl, feedPubBottomPhoto, feedPubBottomPhotoRl,
          feedPubBottomVote, feedPubBottomVoteRl, feedPubCirclenameTextview, groupCircle, llTools,
          toolboxPagersFace, toolboxTabs);
    }
    // The message carries the resolved name of whichever id broke out of the block, so the failure
    // points straight at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
