/*
 * Binds the two text views of the list_item_recommend_job layout to typed final fields. Both
 * inflate paths end in bind, which checks that each view exists, in order, before the private
 * constructor runs. If either view is missing, bind throws and never returns a partial binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemRecommendJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendJobStatus;

  @NonNull
  public final TextView recommendJobTitle;

  /**
   * Private, so instances come only from bind after both views have passed the null checks.
   */
  private ListItemRecommendJobBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendJobStatus, @NonNull TextView recommendJobTitle) {
    this.rootView = rootView;
    this.recommendJobStatus = recommendJobStatus;
    this.recommendJobTitle = recommendJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root, not the parent. If
    // attachToParent is true and parent is null, the next step throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_recommend_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that a break leaves id naming this view.
      id = R.id.recommend_job_status;
      TextView recommendJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (recommendJobStatus == null) {
        break missingId;
      }

      id = R.id.recommend_job_title;
      TextView recommendJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendJobTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ListItemRecommendJobBinding((LinearLayout) rootView, recommendJobStatus,
          recommendJobTitle);
    }
    // Turns the last id tried into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
