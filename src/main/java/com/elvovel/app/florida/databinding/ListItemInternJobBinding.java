/*
 * Wraps one inflated internship job list item and gives typed access to its LinearLayout root and
 * twelve descendant views, including a CardView and several layouts, images and text views.
 * inflate builds the tree from list_item_intern_job and calls bind. bind checks each required id
 * in order and returns an instance only when all twelve are found; otherwise it throws with the
 * first missing view's resource name. Unlike the recommend item, itemLayout here is found by id
 * rather than taken from the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemInternJobBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityImage;

  /**
   * Found by the item_layout id in bind rather than taken from the root cast, so it is set
   * independently of rootView.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView jobDescTextView;

  @NonNull
  public final ImageView jobHead;

  /**
   * Declared as CardView, so the view with the job_head_card_view id must be a CardView; the
   * generic lookup in bind is cast to this type on assignment and throws ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final CardView jobHeadCardView;

  @NonNull
  public final TextView jobNameTextView;

  @NonNull
  public final TextView jobPostAuthorName;

  @NonNull
  public final TextView jobPostInfo;

  @NonNull
  public final ImageView jobTagImageView;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final LinearLayout titleLayout;

  private ListItemInternJobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView jobDescTextView, @NonNull ImageView jobHead,
      @NonNull CardView jobHeadCardView, @NonNull TextView jobNameTextView,
      @NonNull TextView jobPostAuthorName, @NonNull TextView jobPostInfo,
      @NonNull ImageView jobTagImageView, @NonNull LinearLayout logoLayout,
      @NonNull TextView timeTextView, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.identityImage = identityImage;
    this.itemLayout = itemLayout;
    this.jobDescTextView = jobDescTextView;
    this.jobHead = jobHead;
    this.jobHeadCardView = jobHeadCardView;
    this.jobNameTextView = jobNameTextView;
    this.jobPostAuthorName = jobPostAuthorName;
    this.jobPostInfo = jobPostInfo;
    this.jobTagImageView = jobTagImageView;
    this.logoLayout = logoLayout;
    this.timeTextView = timeTextView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInternJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInternJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into matching layout
    // params. Attachment stays false here, so the inflated root is returned, and it is added with
    // addView below only when requested.
    View root = inflater.inflate(R.layout.list_item_intern_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInternJobBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, while a full
    // pass returns from inside.
    missingId: {
      // id is set before each lookup so that on a break it names the view just found missing. With
      // the twelve checks in this order, a layout lacking both job_head and time_text_view reports
      // job_head.
      id = R.id.identity_image;
      ImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.job_desc_text_view;
      TextView jobDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescTextView == null) {
        break missingId;
      }

      id = R.id.job_head;
      ImageView jobHead = ViewBindings.findChildViewById(rootView, id);
      if (jobHead == null) {
        break missingId;
      }

      id = R.id.job_head_card_view;
      CardView jobHeadCardView = ViewBindings.findChildViewById(rootView, id);
      if (jobHeadCardView == null) {
        break missingId;
      }

      id = R.id.job_name_text_view;
      TextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.job_post_author_name;
      TextView jobPostAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (jobPostAuthorName == null) {
        break missingId;
      }

      id = R.id.job_post_info;
      TextView jobPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobPostInfo == null) {
        break missingId;
      }

      id = R.id.job_tag_image_view;
      ImageView jobTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (jobTagImageView == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after every descendant has been found.
      return new ListItemInternJobBinding((LinearLayout) rootView, identityImage, itemLayout,
          jobDescTextView, jobHead, jobHeadCardView, jobNameTextView, jobPostAuthorName, jobPostInfo,
          jobTagImageView, logoLayout, timeTextView, titleLayout);
    }
    // Full resource name of the failed id, in package:type/entry form, used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
