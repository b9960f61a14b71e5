/*
 * Binds the layout_bigsearch_recommend_box_toggle resource, a FrameLayout root with one required
 * ImageView, to typed fields. Both inflate overloads delegate to bind. bind finds iv_toggle by id
 * and either returns a new binding or throws a NullPointerException naming that id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutBigsearchRecommendBoxToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  private LayoutBigsearchRecommendBoxToggleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivToggle) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchRecommendBoxToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchRecommendBoxToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding to parent happens only through the explicit addView. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bigsearch_recommend_box_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchRecommendBoxToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top view is not a FrameLayout.
      return new LayoutBigsearchRecommendBoxToggleBinding((FrameLayout) rootView, ivToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
