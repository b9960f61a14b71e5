/*
 * Gives typed access to the views of the fragment_cts_calendar_day_list layout: two TextViews, a
 * FloatingActionButton, a RecyclerView and an NCRefreshLayout under a FrameLayout root. Both
 * inflate overloads end in bind, which looks up each child by id. It then either builds the
 * binding or throws an exception naming the first id it could not find. Once built, every field is
 * final and non-null, fixed to the views found at bind time.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentCtsCalendarDayListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to FrameLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final FloatingActionButton floatingAddActionBtn;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentCtsCalendarDayListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dayTextView, @NonNull FloatingActionButton floatingAddActionBtn,
      @NonNull TextView monthTextView, @NonNull RecyclerView recyclerView,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.floatingAddActionBtn = floatingAddActionBtn;
    this.monthTextView = monthTextView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtsCalendarDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so a non-null parent only supplies layout params,
   * and the root is then added by hand. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentCtsCalendarDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cts_calendar_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtsCalendarDayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the failing id, which skips
    // construction. If month_text_view is absent, the two views already found are dropped and id
    // holds R.id.month_text_view.
    missingId: {
      id = R.id.day_text_view;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.floating_add_action_btn;
      FloatingActionButton floatingAddActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingAddActionBtn == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentCtsCalendarDayListBinding((FrameLayout) rootView, dayTextView,
          floatingAddActionBtn, monthTextView, recyclerView, swipeContainer);
    }
    // getResourceName returns the "package:type/entry" form, so in the example above the message
    // ends in ":id/month_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
