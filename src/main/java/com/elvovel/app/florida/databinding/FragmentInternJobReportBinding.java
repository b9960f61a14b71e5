/*
 * Gives typed access to the fragment_intern_job_report layout: a NestedScrollView root containing
 * an EditText and two TextViews with IDs goto_submit and report_hint. inflate produces the root
 * view and passes it to bind. bind finds the three views in the order goto_submit,
 * report_edit_text, report_hint and builds the holder. The constructor is private, so every
 * instance comes from bind with all three references non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentInternJobReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gotoSubmit;

  @NonNull
  public final EditText reportEditText;

  @NonNull
  public final TextView reportHint;

  /**
   * Stores references only and does no checks, which is why only bind calls it.
   */
  private FragmentInternJobReportBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView gotoSubmit, @NonNull EditText reportEditText,
      @NonNull TextView reportHint) {
    this.rootView = rootView;
    this.gotoSubmit = gotoSubmit;
    this.reportEditText = reportEditText;
    this.reportHint = reportHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternJobReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternJobReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is added by hand when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_intern_job_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternJobReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goto_submit;
      TextView gotoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (gotoSubmit == null) {
        break missingId;
      }

      id = R.id.report_edit_text;
      // This is reached only if goto_submit was found, so a missing EditText here makes the
      // message name report_edit_text.
      EditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      id = R.id.report_hint;
      TextView reportHint = ViewBindings.findChildViewById(rootView, id);
      if (reportHint == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check: a root of another type throws
      // ClassCastException even after all three lookups succeed.
      return new FragmentInternJobReportBinding((NestedScrollView) rootView, gotoSubmit,
          reportEditText, reportHint);
    }
    // For example, if report_hint is absent, id holds R.id.report_hint and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
