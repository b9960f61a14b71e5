/*
 * Wraps the list_item_recommend layout, whose LinearLayout root contains an ImageView and two
 * TextViews. Callers get an instance through inflate, which always ends in bind, or by binding an
 * existing view. bind resolves the three children by id in order, then uses the root itself as
 * itemLayout. If any child is absent, it throws naming the first missing id.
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

public final class ListItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImageView;

  @NonNull
  public final TextView activityNameTextView;

  @NonNull
  public final TextView activityStatusTextView;

  /**
   * Not looked up by id. bind sets it to the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ListItemRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityImageView, @NonNull TextView activityNameTextView,
      @NonNull TextView activityStatusTextView, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.activityImageView = activityImageView;
    this.activityNameTextView = activityNameTextView;
    this.activityStatusTextView = activityStatusTextView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form gives a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the layout params
    // while the addView below attaches once. A null parent combined with attachToParent true fails
    // at that call.
    View root = inflater.inflate(R.layout.list_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Image, name and status are checked in that order. For example, if only the status view is
      // absent, the first two lookups pass and the exception names activity_status_text_view.
      id = R.id.activity_image_view;
      ImageView activityImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityImageView == null) {
        break missingId;
      }

      id = R.id.activity_name_text_view;
      TextView activityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTextView == null) {
        break missingId;
      }

      id = R.id.activity_status_text_view;
      TextView activityStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusTextView == null) {
        break missingId;
      }

      // The cast runs only after all three children are found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ListItemRecommendBinding((LinearLayout) rootView, activityImageView,
          activityNameTextView, activityStatusTextView, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
