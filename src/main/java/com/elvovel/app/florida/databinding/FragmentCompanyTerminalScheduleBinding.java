/*
 * Binds the schedule page layout: a LinearLayout root holding a tab indicator and a FrameLayout,
 * which the fl_fragment id suggests is a container for a child fragment. bind looks up the two
 * child ids in order and stores the root twice, as rootView and as llCompanyTerminalSchedule. A
 * missing child makes bind throw a NullPointerException naming its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class FragmentCompanyTerminalScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTabIndicator cti;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * The root itself, cast in bind rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llCompanyTerminalSchedule;

  private FragmentCompanyTerminalScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CardTabIndicator cti, @NonNull FrameLayout flFragment,
      @NonNull LinearLayout llCompanyTerminalSchedule) {
    this.rootView = rootView;
    this.cti = cti;
    this.flFragment = flFragment;
    this.llCompanyTerminalSchedule = llCompanyTerminalSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyTerminalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static FragmentCompanyTerminalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_terminal_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyTerminalScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only cti and fl_fragment are looked up; a null result breaks here with id set to the view
    // that was missing.
    missingId: {
      id = R.id.cti;
      CardTabIndicator cti = ViewBindings.findChildViewById(rootView, id);
      if (cti == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // The root's id matches this field, so no lookup is needed; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llCompanyTerminalSchedule = (LinearLayout) rootView;

      // rootView and llCompanyTerminalSchedule receive the same object.
      return new FragmentCompanyTerminalScheduleBinding((LinearLayout) rootView, cti, flFragment,
          llCompanyTerminalSchedule);
    }
    // For example, a missing fl_fragment gives a message ending in id/fl_fragment, since cti was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
