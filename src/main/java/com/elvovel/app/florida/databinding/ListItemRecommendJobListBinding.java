/*
 * Binds the list_item_recommend_job_list layout: its root, one image and two text views. The
 * inflate overloads produce a root view and pass it to bind. bind casts the root, then looks up
 * each child in order, stops at the first one missing and throws with its name. The root is stored
 * twice, once as rootView and once as itemLayout.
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

public final class ListItemRecommendJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root itself in bind, not found by id, so it is always the same object as getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView jobImage;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView textLoadingFlag;

  private ListItemRecommendJobListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView jobImage, @NonNull TextView jobTitle,
      @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.jobImage = jobImage;
    this.jobTitle = jobTitle;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the item root. The optional addView then
    // attaches it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recommend_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendJobListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a LinearLayout, before any child is
      // looked up.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it pointing at the view that was not
      // found.
      id = R.id.job_image;
      ImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      // Runs only when the image and both text views were all found below the root.
      return new ListItemRecommendJobListBinding((LinearLayout) rootView, itemLayout, jobImage,
          jobTitle, textLoadingFlag);
    }
    // For example, if job_title is missing, id still holds R.id.job_title, and the message ends
    // with its package:id/job_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
