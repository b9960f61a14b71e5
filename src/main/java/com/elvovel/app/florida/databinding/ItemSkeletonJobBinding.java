/*
 * Binds the item_skeleton_job layout: a ConstraintLayout root holding three placeholder views
 * found by id. inflate builds the layout without attaching it, adds it to the parent when asked,
 * then hands the root to bind. bind looks the children up in the order header, info1, title and
 * stops at the first missing one, so that order decides which id the error names when several are
 * absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemSkeletonJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewItemSkeletonJobHeader;

  @NonNull
  public final View viewItemSkeletonJobInfo1;

  @NonNull
  public final View viewItemSkeletonJobTitle;

  private ItemSkeletonJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewItemSkeletonJobHeader, @NonNull View viewItemSkeletonJobInfo1,
      @NonNull View viewItemSkeletonJobTitle) {
    this.rootView = rootView;
    this.viewItemSkeletonJobHeader = viewItemSkeletonJobHeader;
    this.viewItemSkeletonJobInfo1 = viewItemSkeletonJobInfo1;
    this.viewItemSkeletonJobTitle = viewItemSkeletonJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes take no effect until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params for that parent type
    // while the add happens only below; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonJobBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its resource name.
    int id;
    missingId: {
      id = R.id.view_item_skeleton_job_header;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing matches.
      View viewItemSkeletonJobHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonJobHeader == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_job_info1;
      View viewItemSkeletonJobInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonJobInfo1 == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_job_title;
      View viewItemSkeletonJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonJobTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemSkeletonJobBinding((ConstraintLayout) rootView, viewItemSkeletonJobHeader,
          viewItemSkeletonJobInfo1, viewItemSkeletonJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
