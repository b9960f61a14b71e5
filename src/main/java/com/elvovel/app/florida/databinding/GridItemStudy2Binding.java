/*
 * Binds the grid_item_study2 layout: a RelativeLayout root holding an image and an NCTextView.
 * inflate creates the tree and passes its root to bind. bind finds both children or throws an
 * exception naming the first one missing. The itemLayout field refers to the root view, the same
 * object getRoot returns.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class GridItemStudy2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final NCTextView nameTextView;

  private GridItemStudy2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headImageView, @NonNull RelativeLayout itemLayout,
      @NonNull NCTextView nameTextView) {
    this.rootView = rootView;
    this.headImageView = headImageView;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemStudy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemStudy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflated root. When attachToParent is true, parent
    // must be non-null, and the root is added to it after inflation.
    View root = inflater.inflate(R.layout.grid_item_study2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemStudy2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in order, head_image_view then name_text_view. The first null breaks out with id
    // still set, so if both are missing only head_image_view is reported.
    missingId: {
      id = R.id.head_image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      // itemLayout is the root cast to RelativeLayout, not a looked-up child, so it needs no null
      // check. A root of another type throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.name_text_view;
      // If the view with this id is not an NCTextView, the implicit cast on assignment throws
      // ClassCastException.
      NCTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new GridItemStudy2Binding((RelativeLayout) rootView, headImageView, itemLayout,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
