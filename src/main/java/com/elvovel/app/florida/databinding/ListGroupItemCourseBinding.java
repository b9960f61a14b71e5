/*
 * Gives typed access to a list_group_item_course row with nine child views: a divider, a
 * RelativeLayout, a LinearLayout and six TextViews. inflate builds the row and hands its root to
 * bind. bind finds every child by id in alphabetical field order and returns a binding only when
 * all nine exist; otherwise it throws a NullPointerException naming the first missing one. The
 * root is not stored under a second field, and it is cast to LinearLayout only at construction,
 * after all lookups succeed.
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

public final class ListGroupItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView exerciseCountTextView;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final TextView liveTextView;

  @NonNull
  public final LinearLayout splitView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView vodCountTextView;

  private ListGroupItemCourseBinding(@NonNull LinearLayout rootView, @NonNull View divide,
      @NonNull TextView exerciseCountTextView, @NonNull RelativeLayout extraLayout,
      @NonNull TextView liveTextView, @NonNull LinearLayout splitView,
      @NonNull TextView timeTextView, @NonNull TextView tipTextView,
      @NonNull TextView titleTextView, @NonNull TextView vodCountTextView) {
    this.rootView = rootView;
    this.divide = divide;
    this.exerciseCountTextView = exerciseCountTextView;
    this.extraLayout = extraLayout;
    this.liveTextView = liveTextView;
    this.splitView = splitView;
    this.timeTextView = timeTextView;
    this.tipTextView = tipTextView;
    this.titleTextView = titleTextView;
    this.vodCountTextView = vodCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the row is not attached here, because false is passed;
    // the addView below does that only on request.
    View root = inflater.inflate(R.layout.list_group_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupItemCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Nine lookups run one after another, and each overwrites id first, so a break leaves id on
    // the view that failed. For example, with tip and vod both absent, the error names
    // tip_text_view because it is checked earlier.
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.exercise_count_text_view;
      TextView exerciseCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCountTextView == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.live_text_view;
      TextView liveTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveTextView == null) {
        break missingId;
      }

      id = R.id.split_view;
      LinearLayout splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vod_count_text_view;
      TextView vodCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (vodCountTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // every child was found; with a child missing, the NullPointerException is thrown first.
      return new ListGroupItemCourseBinding((LinearLayout) rootView, divide, exerciseCountTextView,
          extraLayout, liveTextView, splitView, timeTextView, tipTextView, titleTextView,
          vodCountTextView);
    }
    // The resource name, in package:type/entry form, is what identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
