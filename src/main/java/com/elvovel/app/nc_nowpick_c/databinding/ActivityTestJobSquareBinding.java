/*
 * Binds the activity_test_job_square layout: a LinearLayout root holding a required
 * FragmentContainerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks for the container by id, then builds the binding or throws with the missing id's name.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class ActivityTestJobSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FragmentContainerView, so a view with id fl_container of another class fails at the
   * cast in bind.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  private ActivityTestJobSquareBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestJobSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestJobSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is forced here so the single addView below decides attachment. A true
    // flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_test_job_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestJobSquareBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityTestJobSquareBinding((LinearLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
