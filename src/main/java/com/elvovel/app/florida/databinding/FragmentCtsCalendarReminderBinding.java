/*
 * Binds the fragment_cts_calendar_reminder layout, whose root is itself an NCRefreshLayout holding
 * a TextView and a RecyclerView. bind looks up the two children by id, then reuses the root as
 * swipeContainer, so rootView and swipeContainer always refer to the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentCtsCalendarReminderBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final TextView gotoSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  /**
   * Because swipeContainer duplicates rootView, code working through either reference acts on the
   * same view.
   */
  private FragmentCtsCalendarReminderBinding(@NonNull NCRefreshLayout rootView,
      @NonNull TextView gotoSave, @NonNull RecyclerView recyclerView,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.gotoSave = gotoSave;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtsCalendarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtsCalendarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cts_calendar_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtsCalendarReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only goto_save and recycler_view can trigger the missing-id report. The root needs no
    // lookup, and could not be found by one, because findChildViewById searches beneath rootView
    // and never matches rootView itself.
    missingId: {
      id = R.id.goto_save;
      TextView gotoSave = ViewBindings.findChildViewById(rootView, id);
      if (gotoSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the swipe container.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      // A root of any class other than NCRefreshLayout throws ClassCastException at the cast
      // above, outside the missing-id path, so no binding is built.
      return new FragmentCtsCalendarReminderBinding((NCRefreshLayout) rootView, gotoSave,
          recyclerView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
