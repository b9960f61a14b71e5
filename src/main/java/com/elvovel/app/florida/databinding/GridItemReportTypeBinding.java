/*
 * Binds the grid_item_report_type layout, whose LinearLayout root must contain one TextView.
 * inflate builds the tree, and bind checks that this view exists before it wraps the root.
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

public final class GridItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView violationTypeName;

  private GridItemReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView violationTypeName) {
    this.rootView = rootView;
    this.violationTypeName = violationTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemReportTypeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure names violation_type_name. The cast of the root to
    // LinearLayout runs only after that view has been found.
    missingId: {
      id = R.id.violation_type_name;
      TextView violationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (violationTypeName == null) {
        break missingId;
      }

      return new GridItemReportTypeBinding((LinearLayout) rootView, violationTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
