/*
 * Holds typed references to an image, three text views and the root LinearLayout of the
 * list_item_my_download_course layout. inflate builds the layout and hands the root to bind. bind
 * looks up each required child, throws naming the first one missing, and otherwise constructs the
 * holder. itemLayout is the root itself rather than a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemMyDownloadCourseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseTitle;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView learnCourseNumberTextView;

  @NonNull
  public final TextView videoNumberTextView;

  /**
   * Called only from bind, so no argument reaches it as null.
   */
  private ListItemMyDownloadCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseImage, @NonNull TextView courseTitle,
      @NonNull LinearLayout itemLayout, @NonNull TextView learnCourseNumberTextView,
      @NonNull TextView videoNumberTextView) {
    this.rootView = rootView;
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    this.itemLayout = itemLayout;
    this.learnCourseNumberTextView = learnCourseNumberTextView;
    this.videoNumberTextView = videoNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyDownloadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflater layout params while keeping the attach step
    // separate.
    View root = inflater.inflate(R.layout.list_item_my_download_course, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyDownloadCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.course_image;
      // Throws ClassCastException if the layout gives course_image to a view that is not an
      // ImageView.
      ImageView courseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // Taken from the root between lookups; the cast throws ClassCastException if the root is not
      // a LinearLayout, and this happens before the two later lookups run.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.learn_course_number_text_view;
      TextView learnCourseNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnCourseNumberTextView == null) {
        break missingId;
      }

      id = R.id.video_number_text_view;
      TextView videoNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNumberTextView == null) {
        break missingId;
      }

      return new ListItemMyDownloadCourseBinding((LinearLayout) rootView, courseImage, courseTitle,
          itemLayout, learnCourseNumberTextView, videoNumberTextView);
    }
    // If learn_course_number_text_view is missing, course_image and course_title have already been
    // found, id still equals R.id.learn_course_number_text_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
