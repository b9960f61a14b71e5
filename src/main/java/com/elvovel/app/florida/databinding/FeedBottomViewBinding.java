/*
 * Binds the views of the feed bottom layout to typed final fields, so callers can reach them
 * without repeated lookups. A binding comes only from inflate or bind. inflate builds the view
 * tree and hands its root to bind, which looks up sixteen child views in a fixed order and passes
 * them all to the private constructor. If a lookup returns null, bind stops at that view and
 * throws with its resource name. So any binding that exists holds every field, and getRoot returns
 * the LinearLayout at the top of the tree.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.PagerSlidingTabStrip;

public final class FeedBottomViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedBottomFl;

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
  public final CheckBox feedPubBottomSubject;

  @NonNull
  public final RelativeLayout feedPubBottomSubjectRl;

  @NonNull
  public final RelativeLayout toolboxLayoutFace;

  @NonNull
  public final RelativeLayout toolboxLayoutPhoto;

  /**
   * The two ViewPagers and the tab strip are looked up like any other view, and bind does not
   * connect them to each other.
   */
  @NonNull
  public final ViewPager toolboxPagersFace;

  @NonNull
  public final ViewPager toolboxPagersPhoto;

  @NonNull
  public final PagerSlidingTabStrip toolboxTabs;

  /**
   * Private, so instances come only from bind after every view has been found. It stores the
   * arguments without checking them.
   */
  private FeedBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedBottomFl, @NonNull CheckBox feedPubBottomCalendar,
      @NonNull RelativeLayout feedPubBottomCalendarRl, @NonNull CheckBox feedPubBottomFace,
      @NonNull RelativeLayout feedPubBottomFaceRl, @NonNull CheckBox feedPubBottomLink,
      @NonNull RelativeLayout feedPubBottomLinkRl, @NonNull CheckBox feedPubBottomPhoto,
      @NonNull RelativeLayout feedPubBottomPhotoRl, @NonNull CheckBox feedPubBottomSubject,
      @NonNull RelativeLayout feedPubBottomSubjectRl, @NonNull RelativeLayout toolboxLayoutFace,
      @NonNull RelativeLayout toolboxLayoutPhoto, @NonNull ViewPager toolboxPagersFace,
      @NonNull ViewPager toolboxPagersPhoto, @NonNull PagerSlidingTabStrip toolboxTabs) {
    this.rootView = rootView;
    this.feedBottomFl = feedBottomFl;
    this.feedPubBottomCalendar = feedPubBottomCalendar;
    this.feedPubBottomCalendarRl = feedPubBottomCalendarRl;
    this.feedPubBottomFace = feedPubBottomFace;
    this.feedPubBottomFaceRl = feedPubBottomFaceRl;
    this.feedPubBottomLink = feedPubBottomLink;
    this.feedPubBottomLinkRl = feedPubBottomLinkRl;
    this.feedPubBottomPhoto = feedPubBottomPhoto;
    this.feedPubBottomPhotoRl = feedPubBottomPhotoRl;
    this.feedPubBottomSubject = feedPubBottomSubject;
    this.feedPubBottomSubjectRl = feedPubBottomSubjectRl;
    this.toolboxLayoutFace = toolboxLayoutFace;
    this.toolboxLayoutPhoto = toolboxLayoutPhoto;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxPagersPhoto = toolboxPagersPhoto;
    this.toolboxTabs = toolboxTabs;
  }

  /**
   * Returns the same LinearLayout on every call, since the field is final and set once in the
   * constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FeedBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used to add the root.
   */
  @NonNull
  public static FeedBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root. The
    // returned view stays the layout's own root, not the parent that inflate returns when asked to
    // attach.
    View root = inflater.inflate(R.layout.feed_bottom_view, parent, false);
    // Attaching here, after inflation, gives the same tree as attaching during inflation, but bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBottomViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. It is set before each lookup, so on a break it
    // names the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path.
    // Reaching the end of the block means all sixteen lookups succeeded.
    missingId: {
      id = R.id.feed_bottom_fl;
      FrameLayout feedBottomFl = ViewBindings.findChildViewById(rootView, R.id.feed_bottom_fl);
      if (feedBottomFl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_calendar;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of taking the break.
      CheckBox feedPubBottomCalendar = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_calendar);
      if (feedPubBottomCalendar == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_calendar_rl;
      RelativeLayout feedPubBottomCalendarRl = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_calendar_rl);
      if (feedPubBottomCalendarRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_face;
      // Lookups stop at the first miss. For example, if feed_pub_bottom_face is absent, the three
      // earlier views are found and id is left as R.id.feed_pub_bottom_face. The error then names
      // that view even if later views are also missing.
      CheckBox feedPubBottomFace = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_face);
      if (feedPubBottomFace == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_face_rl;
      RelativeLayout feedPubBottomFaceRl = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_face_rl);
      if (feedPubBottomFaceRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_link;
      CheckBox feedPubBottomLink = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_link);
      if (feedPubBottomLink == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_link_rl;
      RelativeLayout feedPubBottomLinkRl = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_link_rl);
      if (feedPubBottomLinkRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_photo;
      CheckBox feedPubBottomPhoto = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_photo);
      if (feedPubBottomPhoto == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_photo_rl;
      RelativeLayout feedPubBottomPhotoRl = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_photo_rl);
      if (feedPubBottomPhotoRl == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_subject;
      CheckBox feedPubBottomSubject = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_subject);
      if (feedPubBottomSubject == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_subject_rl;
      RelativeLayout feedPubBottomSubjectRl = ViewBindings.findChildViewById(rootView, R.id.feed_pub_bottom_subject_rl);
      if (feedPubBottomSubjectRl == null) {
        break missingId;
      }

      id = R.id.toolbox_layout_face;
      RelativeLayout toolboxLayoutFace = ViewBindings.findChildViewById(rootView, R.id.toolbox_layout_face);
      if (toolboxLayoutFace == null) {
        break missingId;
      }

      id = R.id.toolbox_layout_photo;
      RelativeLayout toolboxLayoutPhoto = ViewBindings.findChildViewById(rootView, R.id.toolbox_layout_photo);
      if (toolboxLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.toolbox_pagers_face;
      ViewPager toolboxPagersFace = ViewBindings.findChildViewById(rootView, R.id.toolbox_pagers_face);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_pagers_photo;
      ViewPager toolboxPagersPhoto = ViewBindings.findChildViewById(rootView, R.id.toolbox_pagers_photo);
      if (toolboxPagersPhoto == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      PagerSlidingTabStrip toolboxTabs = ViewBindings.findChildViewById(rootView, R.id.toolbox_tabs);
      if (toolboxTabs == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. bind accepts any View, so a root of
      // another type throws ClassCastException here.
      return new FeedBottomViewBinding((LinearLayout) rootView, feedBottomFl, feedPubBottomCalendar,
          feedPubBottomCalendarRl, feedPubBottomFace, feedPubBottomFaceRl, feedPubBottomLink,
          feedPubBottomLinkRl, feedPubBottomPhoto, feedPubBottomPhotoRl, feedPubBottomSubject,
          feedPubBottomSubjectRl, toolboxLayoutFace, toolboxLayoutPhoto, toolboxPagersFace,
          toolboxPagersPhoto, toolboxTabs);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
