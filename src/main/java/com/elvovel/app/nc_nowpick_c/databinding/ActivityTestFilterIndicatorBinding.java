/*
 * Binds the activity_test_filter_indicator layout, whose root is a LinearLayout with one required
 * FilterIndicator child. inflate inflates the layout and delegates to bind, which looks the child
 * up by id and either builds the binding or throws. getRoot returns the LinearLayout.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class ActivityTestFilterIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterIndicator filterIndicator;

  private ActivityTestFilterIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull FilterIndicator filterIndicator) {
    this.rootView = rootView;
    this.filterIndicator = filterIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_filter_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFilterIndicatorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, a missing filter_indicator is the only way to reach the throw below.
    missingId: {
      id = R.id.filter_indicator;
      FilterIndicator filterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityTestFilterIndicatorBinding((LinearLayout) rootView, filterIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
