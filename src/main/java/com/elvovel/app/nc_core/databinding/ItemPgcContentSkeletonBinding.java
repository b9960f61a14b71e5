/*
 * Wraps a placeholder layout whose ConstraintLayout root holds three plain Views, and exposes them
 * as contentView, headerView and titleView. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up each child by ID and only builds the instance once all three
 * are found, so every field is non-null.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;

public final class ItemPgcContentSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View titleView;

  private ItemPgcContentSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView, @NonNull View headerView, @NonNull View titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPgcContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPgcContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout parameters without attaching;
    // attachToParent true is handled by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pgc_content_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPgcContentSkeletonBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order content, header, title, and id is reassigned before each one so
      // the error names the first gap. Example: if both the header and the title views are absent,
      // the message names view_item_skeleton_header, because the title is never looked up.
      id = R.id.view_item_skeleton_content_1;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root class throws
      // ClassCastException even though all three children were found.
      return new ItemPgcContentSkeletonBinding((ConstraintLayout) rootView, contentView, headerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
