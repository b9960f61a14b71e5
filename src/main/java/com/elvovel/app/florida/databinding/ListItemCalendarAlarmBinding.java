/*
 * Holds typed references to the views of one calendar-alarm list row: a RelativeLayout container,
 * a name text and a selection image, under a LinearLayout root. Callers inflate the layout through
 * inflate or wrap an existing view through bind. Three lookups run in a fixed order, and the first
 * view that is absent stops the process and is reported by its resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemCalendarAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseItemRelative;

  @NonNull
  public final TextView chooseNameTv;

  @NonNull
  public final ImageView chooseSelect;

  private ListItemCalendarAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseItemRelative, @NonNull TextView chooseNameTv,
      @NonNull ImageView chooseSelect) {
    this.rootView = rootView;
    this.chooseItemRelative = chooseItemRelative;
    this.chooseNameTv = chooseNameTv;
    this.chooseSelect = chooseSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent LayoutParams; use the three-argument form to size
    // the row for a list parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens only in the branch below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_calendar_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if both choose_name_tv and choose_select
      // were absent, only choose_name_tv would be named, because it is checked first.
      id = R.id.choose_item_relative;
      RelativeLayout chooseItemRelative = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemRelative == null) {
        break missingId;
      }

      id = R.id.choose_name_tv;
      TextView chooseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNameTv == null) {
        break missingId;
      }

      id = R.id.choose_select;
      ImageView chooseSelect = ViewBindings.findChildViewById(rootView, id);
      if (chooseSelect == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, so the order here must match its
      // parameter list.
      return new ListItemCalendarAlarmBinding((LinearLayout) rootView, chooseItemRelative,
          chooseNameTv, chooseSelect);
    }
    // The exception is thrown as NullPointerException with the missing ID's full resource name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
