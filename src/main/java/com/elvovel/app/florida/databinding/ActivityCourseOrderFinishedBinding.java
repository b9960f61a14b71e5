/*
 * Binds the activity_course_order_finished layout, whose root is an NCRefreshLayout, to typed
 * fields for its text views and divider. inflate builds the hierarchy and delegates to bind, which
 * looks up each child in turn and either returns a complete instance or throws, naming the first
 * missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class ActivityCourseOrderFinishedBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final TextView cashbackInfoTextview;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView extraTextView;

  /**
   * Same object as rootView: bind assigns it the cast root, not a looked-up child.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  /**
   * Kept as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewToolbarDivider;

  private ActivityCourseOrderFinishedBinding(@NonNull NCRefreshLayout rootView,
      @NonNull TextView cashbackInfoTextview, @NonNull TextView copyLink,
      @NonNull TextView couponTextView, @NonNull TextView courseName,
      @NonNull TextView extraTextView, @NonNull NCRefreshLayout swipeContainer,
      @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.cashbackInfoTextview = cashbackInfoTextview;
    this.copyLink = copyLink;
    this.couponTextView = couponTextView;
    this.courseName = courseName;
    this.extraTextView = extraTextView;
    this.swipeContainer = swipeContainer;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind gets the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_order_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderFinishedBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the view that was not found. For
    // example, a missing copy_link skips the remaining four lookups.
    missingId: {
      id = R.id.cashback_info_textview;
      TextView cashbackInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashbackInfoTextview == null) {
        break missingId;
      }

      id = R.id.copy_link;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.coupon_text_view;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.extra_text_view;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not an
      // NCRefreshLayout, and that happens before the last lookup runs.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      return new ActivityCourseOrderFinishedBinding((NCRefreshLayout) rootView, cashbackInfoTextview,
          copyLink, couponTextView, courseName, extraTextView, swipeContainer, viewToolbarDivider);
    }
    // Reports the resource name of the first missing ID, in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
