/*
 * Binds the fragment_job_speed layout: a LinearLayout root with a FrameLayout, a
 * CenterTitleToolBar and a plain View, all required. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the three ids in order, then builds the binding or throws naming
 * the first id not found. getRoot returns the LinearLayout that bind was given.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.view.CenterTitleToolBar;
import com.elvovel.app.nc_nowpick_c.R;

public final class FragmentJobSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWvContainer;

  @NonNull
  public final CenterTitleToolBar toolbarLayout;

  /**
   * Plain View type, so any widget with id view_toolbar_divider satisfies bind.
   */
  @NonNull
  public final View viewToolbarDivider;

  private FragmentJobSpeedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWvContainer,
      @NonNull CenterTitleToolBar toolbarLayout, @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.flWvContainer = flWvContainer;
    this.toolbarLayout = toolbarLayout;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater applies none of the root's layout_ attributes as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root, which bind needs. addView
    // attaches it afterward when requested.
    View root = inflater.inflate(R.layout.fragment_job_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSpeedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in the order fl_wv_container, toolbar_layout, view_toolbar_divider. If only
    // the toolbar is absent, the break leaves id at toolbar_layout and that name is reported.
    missingId: {
      id = R.id.fl_wv_container;
      FrameLayout flWvContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWvContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The generic result is cast to CenterTitleToolBar here, so a different class under this id
      // throws ClassCastException.
      CenterTitleToolBar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws.
      return new FragmentJobSpeedBinding((LinearLayout) rootView, flWvContainer, toolbarLayout,
          viewToolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
