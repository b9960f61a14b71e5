/*
 * Holds typed references to the views of the activity_show_webimage layout: the root
 * RelativeLayout, a CustomExitLayout, a dot-indicator LinearLayout and a HackyViewPager. As with
 * other bindings, inflate builds the layout and passes its root to bind. bind looks up the three
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.CustomExitLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.customExit.HackyViewPager;

public final class ActivityShowWebimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomExitLayout customExitLayout;

  @NonNull
  public final LinearLayout llDotGroup;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityShowWebimageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CustomExitLayout customExitLayout,
      @NonNull LinearLayout llDotGroup, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.customExitLayout = customExitLayout;
    this.llDotGroup = llDotGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWebimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWebimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root itself reaches bind; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_show_webimage, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWebimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself rather than a lookup, so it can never be reported
      // missing; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each lookup sets id first, so a miss leaves the failing id in place for the error message.
      id = R.id.custom_exit_layout;
      CustomExitLayout customExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (customExitLayout == null) {
        break missingId;
      }

      id = R.id.ll_dot_group;
      LinearLayout llDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDotGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShowWebimageBinding((RelativeLayout) rootView, container, customExitLayout,
          llDotGroup, viewPager);
    }
    // Reached only through a break; getResourceName gives the package:id/name text of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
