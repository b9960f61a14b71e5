/*
 * Gives typed access to a list_child_item_course row: a LinearLayout root, an icon ImageView and
 * two TextViews for title and tip. inflate builds the row and passes it to bind, which checks the
 * three children in the order icon, tip, title and throws on the first absent one. The root is
 * cast rather than looked up, so it serves as both rootView and childItemLayout.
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

public final class ListChildItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout childItemLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView titleTextView;

  private ListChildItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childItemLayout, @NonNull ImageView iconImageView,
      @NonNull TextView tipTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.childItemLayout = childItemLayout;
    this.iconImageView = iconImageView;
    this.tipTextView = tipTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChildItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChildItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because false is passed; addView below attaches
    // the row only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_child_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChildItemCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout childItemLayout = (LinearLayout) rootView;

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Reached only when icon and tip exist; if title is the only one missing, the message names
      // title_text_view.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListChildItemCourseBinding((LinearLayout) rootView, childItemLayout, iconImageView,
          tipTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
