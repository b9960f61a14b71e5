/*
 * Wraps the view tree of the activity_interreview_home layout in an object with one typed field
 * per required child. The inflate overloads create the tree unattached, add it to the parent only
 * on request, then hand it to bind. bind looks up each id in a fixed order, wraps the title bar
 * child in its own TitleBarMainBinding, and either builds the object or throws with the name of
 * the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityInterreviewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvHeader;

  /**
   * Holds a nested binding built from the child found under v_title, not the raw view, so title
   * bar children are reached through it.
   */
  @NonNull
  public final TitleBarMainBinding vTitle;

  private ActivityInterreviewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAdd, @NonNull TextView tvHeader,
      @NonNull TitleBarMainBinding vTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.tvHeader = tvHeader;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterreviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params and addView below does the attaching. Passing true for attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_interreview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterreviewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      TitleBarMainBinding binding_vTitle = TitleBarMainBinding.bind(vTitle);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all four lookups succeed.
      return new ActivityInterreviewHomeBinding((ConstraintLayout) rootView, flContainer, ivAdd,
          tvHeader, binding_vTitle);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if fl_container is found but iv_add is not, id is R.id.iv_add and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
