/*
 * Wraps fragment_homev3_web_container, whose root FrameLayout is itself the container exposed as
 * flHybridContainer. There is no child lookup, so bind cannot fail on a missing ID; it only checks
 * for null and casts.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class FragmentHomev3WebContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same view as rootView.
   */
  @NonNull
  public final FrameLayout flHybridContainer;

  private FragmentHomev3WebContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHybridContainer) {
    this.rootView = rootView;
    this.flHybridContainer = flHybridContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev3WebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev3WebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homev3_web_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev3WebContainerBinding bind(@NonNull View rootView) {
    // With no findChildViewById call to run into the null, this explicit check is what turns a
    // null root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a FrameLayout. The same view then fills
    // both constructor arguments.
    FrameLayout flHybridContainer = (FrameLayout) rootView;

    return new FragmentHomev3WebContainerBinding((FrameLayout) rootView, flHybridContainer);
  }
}
