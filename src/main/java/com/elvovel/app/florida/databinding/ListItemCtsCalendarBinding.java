/*
 * Binds the calendar list item: a LinearLayout root holding nine required children, which are
 * three layouts and six TextViews. inflate builds the tree from its layout and passes it to bind.
 * bind looks up each child in a fixed order and stops at the first one that is absent. A returned
 * binding therefore has all nine fields set, and callers can use them without null checks.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemCtsCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTimeTv;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView dateDayTv;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateWeekTv;

  @NonNull
  public final TextView monthTextView;

  /**
   * This is the only child typed as a RelativeLayout; bind gets its type from the assignment, not
   * from a check.
   */
  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView textLoadingFlag;

  private ListItemCtsCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTimeTv,
      @NonNull TextView contentTitleTv, @NonNull TextView dateDayTv,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateWeekTv,
      @NonNull TextView monthTextView, @NonNull RelativeLayout normalLayout,
      @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTimeTv = contentTimeTv;
    this.contentTitleTv = contentTitleTv;
    this.dateDayTv = dateDayTv;
    this.dateLayout = dateLayout;
    this.dateWeekTv = dateWeekTv;
    this.monthTextView = monthTextView;
    this.normalLayout = normalLayout;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCtsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCtsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters resolve; attachToRoot stays false so
    // this method controls the attach step itself.
    View root = inflater.inflate(R.layout.list_item_cts_calendar, parent, false);
    if (attachToParent) {
      // Adding by hand makes attachToParent true with a null parent throw NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCtsCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from content_layout to text_loading_flag, and each one sets id
    // first, so breaking out leaves id holding the first missing view; for example, if only
    // date_layout and month_text_view are absent, the message names date_layout.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the root's children, not the root itself, and its generic
      // return type is cast to the local's type, so a view with this id but a different class
      // throws ClassCastException rather than being reported as missing.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_time_tv;
      TextView contentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTimeTv == null) {
        break missingId;
      }

      id = R.id.content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.date_day_tv;
      TextView dateDayTv = ViewBindings.findChildViewById(rootView, id);
      if (dateDayTv == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_week_tv;
      TextView dateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (dateWeekTv == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      // The RelativeLayout type comes only from this assignment; if the layout changes this view
      // to another class, this line fails with ClassCastException.
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups have succeeded.
      return new ListItemCtsCalendarBinding((LinearLayout) rootView, contentLayout, contentTimeTv,
          contentTitleTv, dateDayTv, dateLayout, dateWeekTv, monthTextView, normalLayout,
          textLoadingFlag);
    }
    // Only reached through a break; getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
