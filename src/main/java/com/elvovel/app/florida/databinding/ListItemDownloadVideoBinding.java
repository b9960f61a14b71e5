/*
 * Gives typed access to the views of the list_item_download_video layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up six child views by id in a
 * fixed order and takes itemLayout as the root itself. It then builds the binding, or throws a
 * NullPointerException naming the first id it could not find. Because itemLayout and getRoot()
 * return the same object, changes made through either one affect the same view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Unlike the other fields, this is not looked up by id. bind assigns the root view itself, so it
   * is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView videoChapterTitle;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoSectionTitle;

  @NonNull
  public final TextView videoSize;

  /**
   * Private, so only bind creates instances. rootView and itemLayout arrive here as the same
   * reference.
   */
  private ListItemDownloadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkBox, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout selectLayout, @NonNull TextView statusTextView,
      @NonNull TextView videoChapterTitle, @NonNull ImageView videoImage,
      @NonNull TextView videoSectionTitle, @NonNull TextView videoSize) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.selectLayout = selectLayout;
    this.statusTextView = statusTextView;
    this.videoChapterTitle = videoChapterTitle;
    this.videoImage = videoImage;
    this.videoSectionTitle = videoSectionTitle;
    this.videoSize = videoSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownloadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The first missing view ends the block with its id. For example, if only video_size is
    // absent, the other six lookups succeed, id is R.id.video_size at the break, and the message
    // ends in id/video_size.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so itemLayout can never be reported as
      // missing. This cast runs before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, even if later views are also missing.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.video_chapter_title;
      TextView videoChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoChapterTitle == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_section_title;
      TextView videoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSectionTitle == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      // Both the root cast and itemLayout refer to the same view, so the binding holds it in two
      // fields.
      return new ListItemDownloadVideoBinding((RelativeLayout) rootView, checkBox, itemLayout,
          selectLayout, statusTextView, videoChapterTitle, videoImage, videoSectionTitle, videoSize);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
