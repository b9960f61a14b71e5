/*
 * Gives typed access to the frame container and text view of the home sliding guide layout, whose
 * root view is a ConstraintLayout. inflate creates the root, optionally adds it to a parent, and
 * hands it to bind. bind looks up the two children in order and throws with the first absent id's
 * name if either is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomeSlidingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeSlidingGuide;

  @NonNull
  public final TextView tvHomeSlidingGuide;

  private LayoutHomeSlidingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeSlidingGuide, @NonNull TextView tvHomeSlidingGuide) {
    this.rootView = rootView;
    this.flHomeSlidingGuide = flHomeSlidingGuide;
    this.tvHomeSlidingGuide = tvHomeSlidingGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSlidingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; the caller is responsible for placing getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSlidingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so the root gets matching layout params; attaching is
    // deferred so it happens in one explicit place.
    View root = inflater.inflate(R.layout.layout_home_sliding_guide, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSlidingGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.fl_home_sliding_guide;
      FrameLayout flHomeSlidingGuide = ViewBindings.findChildViewById(rootView, id);
      if (flHomeSlidingGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_sliding_guide;
      TextView tvHomeSlidingGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSlidingGuide == null) {
        break missingId;
      }

      // bind must be given a view whose runtime type is ConstraintLayout, or this cast throws.
      return new LayoutHomeSlidingGuideBinding((ConstraintLayout) rootView, flHomeSlidingGuide,
          tvHomeSlidingGuide);
    }
    // Only a break reaches this line. If fl_home_sliding_guide is missing, id still equals that id
    // and tv_home_sliding_guide is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
