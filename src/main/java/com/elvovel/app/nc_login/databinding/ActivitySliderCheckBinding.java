/*
 * Binds R.layout.activity_slider_check, a ConstraintLayout root whose single required child is a
 * FragmentContainerView for hosting a fragment. inflate builds the tree and passes it to bind,
 * which throws a NullPointerException naming fragment_container if that view is missing, so a
 * returned instance holds both views.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;

public final class ActivitySliderCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The only view bind looks up by id, so its absence is the one case that makes bind throw the
   * missing-view exception.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivitySliderCheckBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySliderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done by addView below; the parent is still used to build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_slider_check, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySliderCheckBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // Here id can only be fragment_container, the single lookup, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
