/*
 * Binds one recommended-tag list item, a LinearLayout root with one TextView. inflate inflates the
 * item and hands the root to bind, which uses the root itself as itemLayout and looks up list_text
 * as its only child, throwing if it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DiscussRecommendTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView listText;

  private DiscussRecommendTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView listText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussRecommendTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussRecommendTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the item layout params from parent yet leaves it unattached
    // unless attachToParent asks for it; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.discuss_recommend_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussRecommendTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // itemLayout and the root are the same object; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.list_text;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      return new DiscussRecommendTagItemBinding((LinearLayout) rootView, itemLayout, listText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
