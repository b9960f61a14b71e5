/*
 * Wraps the list_item_my_jobs layout: a RelativeLayout root with a name text view and a selection
 * image. inflate builds the layout and calls bind. bind finds the two children by id and throws
 * naming the first one it cannot find. myJobsListItemRelative and getRoot return the same view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemMyJobsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, reused by bind without a lookup.
   */
  @NonNull
  public final RelativeLayout myJobsListItemRelative;

  @NonNull
  public final TextView updateMyJobName;

  @NonNull
  public final ImageView updateMyJobSelect;

  /**
   * Only bind constructs instances, after checking both children for null.
   */
  private ListItemMyJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout myJobsListItemRelative, @NonNull TextView updateMyJobName,
      @NonNull ImageView updateMyJobSelect) {
    this.rootView = rootView;
    this.myJobsListItemRelative = myJobsListItemRelative;
    this.updateMyJobName = updateMyJobName;
    this.updateMyJobSelect = updateMyJobSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attaching waits for the branch below.
    View root = inflater.inflate(R.layout.list_item_my_jobs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyJobsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout myJobsListItemRelative = (RelativeLayout) rootView;

      id = R.id.update_my_job_name;
      TextView updateMyJobName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateMyJobName == null) {
        break missingId;
      }

      id = R.id.update_my_job_select;
      // Throws ClassCastException if update_my_job_select is not an ImageView.
      ImageView updateMyJobSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateMyJobSelect == null) {
        break missingId;
      }

      return new ListItemMyJobsBinding((RelativeLayout) rootView, myJobsListItemRelative,
          updateMyJobName, updateMyJobSelect);
    }
    // If the name view is missing, the image lookup never runs, and the message names
    // update_my_job_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
