/*
 * Binds R.layout.activity_common_search, a LinearLayout root with one required FrameLayout child.
 * inflate forwards to bind. bind looks up view_child and either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. bind requires the view with R.id.view_child to be a FrameLayout,
   * otherwise the cast in the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout viewChild;

  private ActivityCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout viewChild) {
    this.rootView = rootView;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    if (attachToParent) {
      // Attaching uses parent directly, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup to the error path below, with id still holding
    // R.id.view_child.
    missingId: {
      id = R.id.view_child;
      FrameLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new ActivityCommonSearchBinding((LinearLayout) rootView, viewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
