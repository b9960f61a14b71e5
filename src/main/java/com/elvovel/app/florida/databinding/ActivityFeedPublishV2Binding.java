/*
 * Binds the publish screen's inflated view tree to typed fields, so callers reach each child view
 * without their own id lookups. Both inflate overloads inflate the layout with attachment
 * deferred, optionally add the root to a parent, and then hand the root to bind. bind looks up
 * eighteen child views by id in a fixed order and builds the instance through the private
 * constructor. A missing child stops construction with an exception naming the first id that was
 * not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.ListenOnManualNestedScrollView;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.MomentMountedContainerView;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.FeedBottomV2Layout;
import com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.RecentAlbumPicker;
import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoV1View;
import com.sunhapper.x.spedit.view.SpXEditText;

public final class ActivityFeedPublishV2Binding implements ViewBinding {
  /**
   * The inflated root is reached only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SpXEditText library class rather than a plain EditText, so callers get that
   * subclass's API without casting; the generic lookup in bind is cast to this type when it is
   * assigned.
   */
  @NonNull
  public final SpXEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FeedBottomV2Layout feedBottom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFirstGuideClose;

  @NonNull
  public final ImageView ivMoodContentBg;

  @NonNull
  public final LinearLayout llBack;

  /**
   * bind's generic lookup is cast to MomentMountedContainerView on assignment, so the view under
   * ll_box_mount must be of that class or binding fails with ClassCastException.
   */
  @NonNull
  public final MomentMountedContainerView llBoxMount;

  @NonNull
  public final LinearLayout llFirstFeedGuideTip;

  @NonNull
  public final ListenOnManualNestedScrollView nsvContent;

  @NonNull
  public final FeedSelectedPhotoV1View photoPicker;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final TextView tvFirstFeedGuideTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCounter;

  @NonNull
  public final RecentAlbumPicker vRecentAlbum;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityFeedPublishV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SpXEditText etContent, @NonNull EditText etTitle,
      @NonNull FeedBottomV2Layout feedBottom, @NonNull ImageView ivBg,
      @NonNull ImageView ivFirstGuideClose, @NonNull ImageView ivMoodContentBg,
      @NonNull LinearLayout llBack, @NonNull MomentMountedContainerView llBoxMount,
      @NonNull LinearLayout llFirstFeedGuideTip, @NonNull ListenOnManualNestedScrollView nsvContent,
      @NonNull FeedSelectedPhotoV1View photoPicker, @NonNull RelativeLayout titleBar,
      @NonNull LinearLayout titleGroup, @NonNull TextView tvFirstFeedGuideTip,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTitleCounter,
      @NonNull RecentAlbumPicker vRecentAlbum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.feedBottom = feedBottom;
    this.ivBg = ivBg;
    this.ivFirstGuideClose = ivFirstGuideClose;
    this.ivMoodContentBg = ivMoodContentBg;
    this.llBack = llBack;
    this.llBoxMount = llBoxMount;
    this.llFirstFeedGuideTip = llFirstFeedGuideTip;
    this.nsvContent = nsvContent;
    this.photoPicker = photoPicker;
    this.titleBar = titleBar;
    this.titleGroup = titleGroup;
    this.tvFirstFeedGuideTip = tvFirstFeedGuideTip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleCounter = tvTitleCounter;
    this.vRecentAlbum = vRecentAlbum;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View return type of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFeedPublishV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPublishV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the literal false defers
    // attaching until the root is ready; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_feed_publish_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root that now sits in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order; the labeled block lets any
   * null lookup jump straight to the error path with id still holding the id that failed.
   */
  @NonNull
  public static ActivityFeedPublishV2Binding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      SpXEditText etContent = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first absent view, so later ids go unchecked: if both et_content
      // and et_title are missing, only et_content is reported.
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.feedBottom;
      FeedBottomV2Layout feedBottom = ViewBindings.findChildViewById(rootView, id);
      if (feedBottom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_first_guide_close;
      ImageView ivFirstGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_mood_content_bg;
      ImageView ivMoodContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodContentBg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_box_mount;
      MomentMountedContainerView llBoxMount = ViewBindings.findChildViewById(rootView, id);
      if (llBoxMount == null) {
        break missingId;
      }

      id = R.id.ll_first_feed_guide_tip;
      LinearLayout llFirstFeedGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (llFirstFeedGuideTip == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      ListenOnManualNestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.photoPicker;
      FeedSelectedPhotoV1View photoPicker = ViewBindings.findChildViewById(rootView, id);
      if (photoPicker == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_first_feed_guide_tip;
      TextView tvFirstFeedGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFeedGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_counter;
      TextView tvTitleCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCounter == null) {
        break missingId;
      }

      id = R.id.v_recent_album;
      RecentAlbumPicker vRecentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vRecentAlbum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every final field is set to a
      // real view.
      return new ActivityFeedPublishV2Binding((ConstraintLayout) rootView, etContent, etTitle,
          feedBottom, ivBg, ivFirstGuideClose, ivMoodContentBg, llBack, llBoxMount,
          llFirstFeedGuideTip, nsvContent, photoPicker, titleBar, titleGroup, tvFirstFeedGuideTip,
          tvSubmit, tvTitle, tvTitleCounter, vRecentAlbum);
    }
    // getResourceName turns the numeric id back into a package:type/entry name, so a missing
    // tv_submit is reported by a name ending in id/tv_submit rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
