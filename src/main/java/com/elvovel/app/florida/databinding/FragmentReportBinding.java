/*
 * Binds the fragment_report layout under a NestedScrollView root holding four TextViews, an
 * EditText and a RecyclerView. The inflate overloads build the layout and pass it to bind, which
 * looks up the six children in field order and stops at the first one missing, throwing with its
 * resource name. Callers reach the views through public final fields that are set once in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gotoSubmit;

  @NonNull
  public final EditText reportEditText;

  @NonNull
  public final TextView reportHint;

  @NonNull
  public final TextView reportNameTv;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final TextView reportTypeTv;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields.
   */
  private FragmentReportBinding(@NonNull NestedScrollView rootView, @NonNull TextView gotoSubmit,
      @NonNull EditText reportEditText, @NonNull TextView reportHint,
      @NonNull TextView reportNameTv, @NonNull RecyclerView reportRecyclerView,
      @NonNull TextView reportTypeTv) {
    this.rootView = rootView;
    this.gotoSubmit = gotoSubmit;
    this.reportEditText = reportEditText;
    this.reportHint = reportHint;
    this.reportNameTv = reportNameTv;
    this.reportRecyclerView = reportRecyclerView;
    this.reportTypeTv = reportTypeTv;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater so the root gets layout params for that container
   * even when not attached; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names the missing view; if
      // both report_hint and report_type_tv are absent, only report_hint is reported because it is
      // checked first.
      id = R.id.goto_submit;
      TextView gotoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (gotoSubmit == null) {
        break missingId;
      }

      id = R.id.report_edit_text;
      EditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      id = R.id.report_hint;
      TextView reportHint = ViewBindings.findChildViewById(rootView, id);
      if (reportHint == null) {
        break missingId;
      }

      id = R.id.report_name_tv;
      TextView reportNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNameTv == null) {
        break missingId;
      }

      id = R.id.report_recycler_view;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_type_tv;
      TextView reportTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeTv == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root that is not a NestedScrollView
      // throws ClassCastException after all six lookups succeed.
      return new FragmentReportBinding((NestedScrollView) rootView, gotoSubmit, reportEditText,
          reportHint, reportNameTv, reportRecyclerView, reportTypeTv);
    }
    // The label missingId and this local share a name without clashing, since Java keeps labels
    // apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
