/*
 * Gives typed access to the animation view and the tip text of the home search guide layout, whose
 * root view must be a ConstraintLayout. Both inflate overloads end in bind, which finds the two
 * children in order and throws with the first missing id's resource name if either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.florida.R;

public final class LayoutHomeSearchGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSearchGuide;

  @NonNull
  public final TextView tvSearchTip;

  private LayoutHomeSearchGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieSearchGuide, @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.lottieSearchGuide = lottieSearchGuide;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and receives no layout params from a container,
    // so the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.layout_home_search_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.lottie_search_guide;
      LottieAnimationView lottieSearchGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieSearchGuide == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException before the binding is built.
      return new LayoutHomeSearchGuideBinding((ConstraintLayout) rootView, lottieSearchGuide,
          tvSearchTip);
    }
    // This is reached only by a break, so id names the first lookup that failed. For example, if
    // lottie_search_guide is absent, tv_search_tip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
