/*
 * Gives typed access to the fragment_clock_calendar layout: a month title, previous and next month
 * text views, a progress bar and two RecyclerViews, one month grid and one week strip. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up all six children
 * by id in a fixed order before building the instance. The first child it cannot find aborts with
 * a NullPointerException that names it. The root is expected to be a LinearLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentClockCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTitleTextView;

  @NonNull
  public final RecyclerView myCalendar;

  @NonNull
  public final TextView nextMonthTextView;

  @NonNull
  public final TextView preMonthTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView weekCalendar;

  private FragmentClockCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthTitleTextView, @NonNull RecyclerView myCalendar,
      @NonNull TextView nextMonthTextView, @NonNull TextView preMonthTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView weekCalendar) {
    this.rootView = rootView;
    this.monthTitleTextView = monthTitleTextView;
    this.myCalendar = myCalendar;
    this.nextMonthTextView = nextMonthTextView;
    this.preMonthTextView = preMonthTextView;
    this.progressBar = progressBar;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the value passed to bind is the calendar root and
    // not the parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_clock_calendar, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockCalendarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Six lookups run in sequence, and each one reassigns id before it searches. For example, if
    // month_title_text_view and my_calendar are found but next_month_text_view is not, the block
    // breaks with id set to next_month_text_view. The error then names that view, even if later
    // views are also missing.
    missingId: {
      id = R.id.month_title_text_view;
      TextView monthTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleTextView == null) {
        break missingId;
      }

      id = R.id.my_calendar;
      RecyclerView myCalendar = ViewBindings.findChildViewById(rootView, id);
      if (myCalendar == null) {
        break missingId;
      }

      id = R.id.next_month_text_view;
      TextView nextMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthTextView == null) {
        break missingId;
      }

      id = R.id.pre_month_text_view;
      TextView preMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (preMonthTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.week_calendar;
      RecyclerView weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is cast to LinearLayout
      // here, last, so a wrong root type shows up only after every child has been found.
      return new FragmentClockCalendarBinding((LinearLayout) rootView, monthTitleTextView,
          myCalendar, nextMonthTextView, preMonthTextView, progressBar, weekCalendar);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
