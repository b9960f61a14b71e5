/*
 * Wraps the view tree of the fragment_publish_post_text layout in an object that holds its
 * LinearLayout root and a typed, non-null reference to each of thirty child views found by id. A
 * caller either inflates the layout through one of the two inflate overloads, which pass the new
 * tree to bind, or calls bind on a tree it already has. bind looks up the children one by one in a
 * fixed order and stops at the first id it cannot find, throwing with that view's resource name.
 * If every child is found, bind builds the object through the private constructor. Every field is
 * final, so the references never change after that.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.RecentAlbumPicker;
import com.elvovel.app.florida.views.widgets.FeedBottomLayout;
import com.elvovel.app.florida.views.widgets.FeedClockView;
import com.elvovel.app.florida.views.widgets.FeedLinkDetailV1View;
import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoV1View;
import com.elvovel.app.florida.views.widgets.FeedVoteDetailV1View;
import com.elvovel.app.florida.views.widgets.NoScrollFocusScrollView;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCInternalReferralView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentPublishPostTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that class before passing it in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollFocusScrollView feedEtScroll;

  @NonNull
  public final LinearLayout feedGroupInfo;

  @NonNull
  public final FeedLinkDetailV1View feedLinkDetail;

  @NonNull
  public final FeedBottomLayout feedPubBottomView;

  @NonNull
  public final FeedClockView feedPubClock;

  @NonNull
  public final EditText feedPubEdittext;

  @NonNull
  public final FeedSelectedPhotoV1View feedPubPhoto;

  @NonNull
  public final RelativeLayout feedPubSalary;

  @NonNull
  public final RelativeLayout feedPubSubjectLayout;

  @NonNull
  public final TextView feedPubSubjectTextview;

  @NonNull
  public final FeedVoteDetailV1View feedPubVote;

  @NonNull
  public final LinearLayout feedScrollGroup;

  @NonNull
  public final RelativeLayout feedSubtitleLayout;

  @NonNull
  public final ImageView foodContentBg;

  @NonNull
  public final FrameLayout pubPhotoLayout;

  @NonNull
  public final TextView salaryAnonymous;

  @NonNull
  public final ImageView salaryClose;

  @NonNull
  public final TextView salaryInfo;

  @NonNull
  public final TextView salaryTitle;

  @NonNull
  public final LinearLayout selectSubject;

  @NonNull
  public final LinearLayout subjectGroup;

  /**
   * Typed as plain View, so the layout may use any view class for this id without bind failing on
   * a type mismatch.
   */
  @NonNull
  public final View subtitleDivider;

  @NonNull
  public final LinearLayout subtitleGroup;

  @NonNull
  public final TextView subtitleTitle;

  /**
   * Bound from R.id.title, so the layout must put an EditText at that id; a view of another class
   * there fails in bind before the null check is reached.
   */
  @NonNull
  public final EditText title;

  /**
   * Like subtitleDivider, this is a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final TextView titleLength;

  /**
   * Both this view and vRecentAlbum come from outside this package, but bind requires them like
   * every other child: a layout without them cannot be bound.
   */
  @NonNull
  public final NCInternalReferralView vInternalReferral;

  @NonNull
  public final RecentAlbumPicker vRecentAlbum;

  private FragmentPublishPostTextBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollFocusScrollView feedEtScroll, @NonNull LinearLayout feedGroupInfo,
      @NonNull FeedLinkDetailV1View feedLinkDetail, @NonNull FeedBottomLayout feedPubBottomView,
      @NonNull FeedClockView feedPubClock, @NonNull EditText feedPubEdittext,
      @NonNull FeedSelectedPhotoV1View feedPubPhoto, @NonNull RelativeLayout feedPubSalary,
      @NonNull RelativeLayout feedPubSubjectLayout, @NonNull TextView feedPubSubjectTextview,
      @NonNull FeedVoteDetailV1View feedPubVote, @NonNull LinearLayout feedScrollGroup,
      @NonNull RelativeLayout feedSubtitleLayout, @NonNull ImageView foodContentBg,
      @NonNull FrameLayout pubPhotoLayout, @NonNull TextView salaryAnonymous,
      @NonNull ImageView salaryClose, @NonNull TextView salaryInfo, @NonNull TextView salaryTitle,
      @NonNull LinearLayout selectSubject, @NonNull LinearLayout subjectGroup,
      @NonNull View subtitleDivider, @NonNull LinearLayout subtitleGroup,
      @NonNull TextView subtitleTitle, @NonNull EditText title, @NonNull View titleDivider,
      @NonNull RelativeLayout titleGroup, @NonNull TextView titleLength,
      @NonNull NCInternalReferralView vInternalReferral, @NonNull RecentAlbumPicker vRecentAlbum) {
    this.rootView = rootView;
    this.feedEtScroll = feedEtScroll;
    this.feedGroupInfo = feedGroupInfo;
    this.feedLinkDetail = feedLinkDetail;
    this.feedPubBottomView = feedPubBottomView;
    this.feedPubClock = feedPubClock;
    this.feedPubEdittext = feedPubEdittext;
    this.feedPubPhoto = feedPubPhoto;
    this.feedPubSalary = feedPubSalary;
    this.feedPubSubjectLayout = feedPubSubjectLayout;
    this.feedPubSubjectTextview = feedPubSubjectTextview;
    this.feedPubVote = feedPubVote;
    this.feedScrollGroup = feedScrollGroup;
    this.feedSubtitleLayout = feedSubtitleLayout;
    this.foodContentBg = foodContentBg;
    this.pubPhotoLayout = pubPhotoLayout;
    this.salaryAnonymous = salaryAnonymous;
    this.salaryClose = salaryClose;
    this.salaryInfo = salaryInfo;
    this.salaryTitle = salaryTitle;
    this.selectSubject = selectSubject;
    this.subjectGroup = subjectGroup;
    this.subtitleDivider = subtitleDivider;
    this.subtitleGroup = subtitleGroup;
    this.subtitleTitle = subtitleTitle;
    this.title = title;
    this.titleDivider = titleDivider;
    this.titleGroup = titleGroup;
    this.titleLength = titleLength;
    this.vInternalReferral = vInternalReferral;
    this.vRecentAlbum = vRecentAlbum;
  }

  /**
   * Returns the same view that bind received, so changes made through it act on the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent from which to build LayoutParams,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPublishPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentPublishPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is used only to turn the root's layout attributes
    // into LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_publish_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any of the required ids fails
    // right away, at inflation, with the exception from bind.
    return bind(root);
  }

  /**
   * Looks up every child under rootView by id. Either it returns a fully filled binding or it
   * throws; it never returns a partial object.
   */
  @NonNull
  public static FragmentPublishPostTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can still read the last id
    // that was tried.
    int id;
    // Any lookup that comes back null breaks out of this block past the return, so the throw below
    // runs only when a view is missing.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the view that was not
      // found.
      id = R.id.feed_et_scroll;
      // The generic return type is inferred from the declared variable. A view of a different
      // class with this id therefore throws ClassCastException here rather than being treated as
      // missing.
      NoScrollFocusScrollView feedEtScroll = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id.
      if (feedEtScroll == null) {
        break missingId;
      }

      id = R.id.feed_group_info;
      LinearLayout feedGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedGroupInfo == null) {
        break missingId;
      }

      id = R.id.feed_link_detail;
      FeedLinkDetailV1View feedLinkDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedLinkDetail == null) {
        break missingId;
      }

      id = R.id.feed_pub_bottom_view;
      FeedBottomLayout feedPubBottomView = ViewBindings.findChildViewById(rootView, id);
      if (feedPubBottomView == null) {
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

      id = R.id.feed_pub_photo;
      FeedSelectedPhotoV1View feedPubPhoto = ViewBindings.findChildViewById(rootView, id);
      if (feedPubPhoto == null) {
        break missingId;
      }

      id = R.id.feed_pub_salary;
      RelativeLayout feedPubSalary = ViewBindings.findChildViewById(rootView, id);
      if (feedPubSalary == null) {
        break missingId;
      }

      id = R.id.feed_pub_subject_layout;
      RelativeLayout feedPubSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedPubSubjectLayout == null) {
        break missingId;
      }

      id = R.id.feed_pub_subject_textview;
      TextView feedPubSubjectTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedPubSubjectTextview == null) {
        break missingId;
      }

      id = R.id.feed_pub_vote;
      FeedVoteDetailV1View feedPubVote = ViewBindings.findChildViewById(rootView, id);
      if (feedPubVote == null) {
        break missingId;
      }

      id = R.id.feed_scroll_group;
      LinearLayout feedScrollGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedScrollGroup == null) {
        break missingId;
      }

      id = R.id.feed_subtitle_layout;
      RelativeLayout feedSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.food_content_bg;
      ImageView foodContentBg = ViewBindings.findChildViewById(rootView, id);
      if (foodContentBg == null) {
        break missingId;
      }

      id = R.id.pub_photo_layout;
      FrameLayout pubPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pubPhotoLayout == null) {
        break missingId;
      }

      id = R.id.salary_anonymous;
      TextView salaryAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (salaryAnonymous == null) {
        break missingId;
      }

      id = R.id.salary_close;
      ImageView salaryClose = ViewBindings.findChildViewById(rootView, id);
      if (salaryClose == null) {
        break missingId;
      }

      id = R.id.salary_info;
      TextView salaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (salaryInfo == null) {
        break missingId;
      }

      id = R.id.salary_title;
      TextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitle == null) {
        break missingId;
      }

      id = R.id.select_subject;
      LinearLayout selectSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectSubject == null) {
        break missingId;
      }

      id = R.id.subject_group;
      LinearLayout subjectGroup = ViewBindings.findChildViewById(rootView, id);
      if (subjectGroup == null) {
        break missingId;
      }

      // Since the variable is a plain View, this lookup cannot fail on type, only on absence.
      id = R.id.subtitle_divider;
      View subtitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = R.id.subtitle_group;
      LinearLayout subtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGroup == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      TextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_group;
      RelativeLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_length;
      TextView titleLength = ViewBindings.findChildViewById(rootView, id);
      if (titleLength == null) {
        break missingId;
      }

      id = R.id.v_internal_referral;
      NCInternalReferralView vInternalReferral = ViewBindings.findChildViewById(rootView, id);
      if (vInternalReferral == null) {
        break missingId;
      }

      // This is the last lookup. For example, if feed_pub_clock is absent, the break after its
      // lookup leaves id as R.id.feed_pub_clock, skips everything from feed_pub_edittext to here,
      // and the message names feed_pub_clock.
      id = R.id.v_recent_album;
      RecentAlbumPicker vRecentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vRecentAlbum == null) {
        break missingId;
      }

      // The root itself is never checked by id, but this cast requires it to be a LinearLayout;
      // another root class throws ClassCastException even when all thirty children were found.
      return new FragmentPublishPostTextBinding((LinearLayout) rootView, feedEtScroll, feedGroupInfo,
          feedLinkDetail, feedPubBottomView, feedPubClock, feedPubEdittext, feedPubPhoto,
          feedPubSalary, feedPubSubjectLayout, feedPubSubjectTextview, feedPubVote, feedScrollGroup,
          feedSubtitleLayout, foodContentBg, pubPhotoLayout, salaryAnonymous, salaryClose,
          salaryInfo, salaryTitle, selectSubject, subjectGroup, subtitleDivider, subtitleGroup,
          subtitleTitle, title, titleDivider, titleGroup, titleLength, vInternalReferral,
          vRecentAlbum);
    }
    // getResourceName turns the numeric id into its full name, so the message ends in something
    // like id/feed_pub_clock instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
