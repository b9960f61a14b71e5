/*
 * Exposes the activity_publish_circle_selector layout, whose root is a ConstraintLayout holding a
 * LoadMoreRecyclerView and a title bar. The title bar is exposed as a nested
 * LayoutSearchV2TitlebarBinding, built by passing the found view to that class's bind. A failure
 * at either level ends binding with an exception.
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
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class ActivityPublishCircleSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView rvList;

  /**
   * A nested binding, so its children are reached through vTitle rather than by separate lookups
   * here.
   */
  @NonNull
  public final LayoutSearchV2TitlebarBinding vTitle;

  private ActivityPublishCircleSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView rvList, @NonNull LayoutSearchV2TitlebarBinding vTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCircleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCircleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own ConstraintLayout, with the parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_publish_circle_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCircleSelectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_list;
      LoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Declared as a plain View because it only serves as the root handed to the nested bind
      // below.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // If the title bar lacks one of its own children, the nested bind throws its own exception.
      // That exception leaves this method directly, without going through the error path below.
      LayoutSearchV2TitlebarBinding binding_vTitle = LayoutSearchV2TitlebarBinding.bind(vTitle);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPublishCircleSelectorBinding((ConstraintLayout) rootView, rvList,
          binding_vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
