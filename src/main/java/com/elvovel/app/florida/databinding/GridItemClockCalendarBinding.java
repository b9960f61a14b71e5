/*
 * Binds the clock-calendar grid item layout. inflate builds the view tree and hands it to bind.
 * bind requires one text child by id and reuses the LinearLayout root as the item layout, so only
 * the text lookup can fail, with a NullPointerException naming its id.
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

public final class GridItemClockCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayTextView;

  /**
   * Always the same view as the root, since bind fills it from the cast rootView and not by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private GridItemClockCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayTextView, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.displayTextView = displayTextView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemClockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind receives
    // this item's root and not the parent.
    View root = inflater.inflate(R.layout.grid_item_clock_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemClockCalendarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.display_text_view;
      TextView displayTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayTextView == null) {
        break missingId;
      }

      // Assigned after the text lookup and directly from the root, so it needs no missing check.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new GridItemClockCalendarBinding((LinearLayout) rootView, displayTextView,
          itemLayout);
    }
    // Reached only when display_text_view was not found, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
