/*
 * Binds the weekday header cell of the clock calendar. inflate builds the view tree and passes its
 * root to bind. bind finds the single required text child, casts the root to LinearLayout and
 * wraps both, or throws a NullPointerException naming the id when the text view is absent.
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

public final class GridItemClockCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekTextView;

  private GridItemClockCalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weekTextView) {
    this.rootView = rootView;
    this.weekTextView = weekTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemClockCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell is neither attached nor given layout params from a
    // container; callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemClockCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_clock_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemClockCalendarWeekBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With only one lookup, the break can carry only week_text_view as the missing id.
    missingId: {
      id = R.id.week_text_view;
      TextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException
      // rather than with the missing-view error.
      return new GridItemClockCalendarWeekBinding((LinearLayout) rootView, weekTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
