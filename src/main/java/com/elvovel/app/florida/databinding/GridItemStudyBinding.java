/*
 * Binds the grid_item_study layout: a LinearLayout root holding an image and a text view. The
 * inflate overloads build the tree and pass its root to bind, which looks up both children and
 * throws, naming the first absent one, if either is missing. itemLayout and getRoot return the
 * same root object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class GridItemStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTextView;

  private GridItemStudyBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImageView,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.headImageView = headImageView;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens afterwards and calls
    // addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_item_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The head image is searched first; if it is missing, the name text view is never searched and
    // the message names head_image_view.
    missingId: {
      id = R.id.head_image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      // The root doubles as itemLayout and is cast without a lookup. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new GridItemStudyBinding((LinearLayout) rootView, headImageView, itemLayout,
          nameTextView);
    }
    // Runs only after a break; id is the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
