/*
 * Wraps the view tree inflated from the activity_course_order_terminal layout and exposes its
 * eight id-bearing children as typed final fields. Both inflate methods end in bind, and callers
 * can also pass an existing root to bind directly. bind looks up each child by id in a fixed order
 * and builds the object only after all eight are found. Otherwise it throws, naming the first
 * missing id, so a returned binding never holds a null view.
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

public final class ActivityCourseOrderTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView causeTitleLabel;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout fenqileLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout wxpayLayout;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here and
   * never changes after.
   */
  private ActivityCourseOrderTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alipayLayout, @NonNull TextView causeTitleLabel,
      @NonNull RelativeLayout courseLayout, @NonNull TextView courseName,
      @NonNull LinearLayout fenqileLayout, @NonNull RelativeLayout priceLayout,
      @NonNull TextView priceTextView, @NonNull LinearLayout wxpayLayout) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.causeTitleLabel = causeTitleLabel;
    this.courseLayout = courseLayout;
    this.courseName = courseName;
    this.fenqileLayout = fenqileLayout;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.wxpayLayout = wxpayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout
    // attributes on the XML root take effect only once the caller places the view in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root itself rather than
    // parent; parent, when given, still supplies the layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_course_order_terminal, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in the order listed, so only the first missing view is reported: if
      // course_name is absent, the three views before it are found, id is left at
      // R.id.course_name, and the later four are never searched.
      id = R.id.alipay_layout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.cause_title_label;
      TextView causeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (causeTitleLabel == null) {
        break missingId;
      }

      id = R.id.course_layout;
      RelativeLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.fenqile_layout;
      LinearLayout fenqileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fenqileLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.wxpay_layout;
      LinearLayout wxpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxpayLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a root of that type; any other view type
      // throws ClassCastException here.
      return new ActivityCourseOrderTerminalBinding((LinearLayout) rootView, alipayLayout,
          causeTitleLabel, courseLayout, courseName, fenqileLayout, priceLayout, priceTextView,
          wxpayLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
