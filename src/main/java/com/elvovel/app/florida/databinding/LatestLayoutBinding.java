/*
 * Gives typed access to the views of the latest_layout resource so callers avoid repeated id
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind finds each
 * required child by id and builds the instance through the private constructor. If a child is
 * missing, it throws a NullPointerException naming the first id it could not find. Every reference
 * is final, so one binding stays tied to one view tree.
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

public final class LatestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLatestTestLayout;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final LinearLayout goLatestTestLayout;

  /**
   * This is the root view itself, not a child. bind passes the cast root for it, so it is the same
   * object that getRoot returns and its lookup cannot fail.
   */
  @NonNull
  public final LinearLayout latestTestLayout;

  @NonNull
  public final TextView latestTestPaperNameTextView;

  private LatestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLatestTestLayout, @NonNull TextView dateTimeText,
      @NonNull LinearLayout goLatestTestLayout, @NonNull LinearLayout latestTestLayout,
      @NonNull TextView latestTestPaperNameTextView) {
    this.rootView = rootView;
    this.closeLatestTestLayout = closeLatestTestLayout;
    this.dateTimeText = dateTimeText;
    this.goLatestTestLayout = goLatestTestLayout;
    this.latestTestLayout = latestTestLayout;
    this.latestTestPaperNameTextView = latestTestPaperNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch is not reached and the
    // root's layout attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.latest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path while id still holds
    // the id that returned null. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.close_latest_test_layout;
      LinearLayout closeLatestTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLatestTestLayout == null) {
        break missingId;
      }

      id = R.id.date_time_text;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.go_latest_test_layout;
      LinearLayout goLatestTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLatestTestLayout == null) {
        break missingId;
      }

      LinearLayout latestTestLayout = (LinearLayout) rootView;

      id = R.id.latest_test_paper_name_text_view;
      TextView latestTestPaperNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestTestPaperNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout. That check only
      // happens after every child lookup has succeeded.
      return new LatestLayoutBinding((LinearLayout) rootView, closeLatestTestLayout, dateTimeText,
          goLatestTestLayout, latestTestLayout, latestTestPaperNameTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing date_time_text produces a
    // message ending in com.elvovel.app.florida:id/date_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
