/*
 * Binds the calendar day list item, a RelativeLayout root with two TextViews. inflate builds the
 * view from its layout and calls bind. bind resolves both TextViews, and the returned holder then
 * keeps them with the root for direct access.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemCtsCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyTextView;

  /**
   * This is the root view itself, cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView timeTv;

  private ListItemCtsCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyTextView, @NonNull RelativeLayout relativelayout,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.companyTextView = companyTextView;
    this.relativelayout = relativelayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCtsCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCtsCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the view is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_cts_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCtsCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it naming the view that was not
    // found; company_text_view is checked first, then time_tv.
    missingId: {
      id = R.id.company_text_view;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException only after company_text_view is found.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ListItemCtsCalendarDayBinding((RelativeLayout) rootView, companyTextView,
          relativelayout, timeTv);
    }
    // The numeric id is turned into its resource name so the message shows which required view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
