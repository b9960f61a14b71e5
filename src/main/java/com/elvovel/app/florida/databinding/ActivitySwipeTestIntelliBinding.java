/*
 * Binds the activity_swipe_test_intelli layout, whose only named view is its root LinearLayout.
 * After a null check, bind casts the root and exposes it both through getRoot and through the main
 * field, so the two always refer to the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ActivitySwipeTestIntelliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a search by id.
   */
  @NonNull
  public final LinearLayout main;

  private ActivitySwipeTestIntelliBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeTestIntelliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeTestIntelliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root; attaching to parent happens
    // separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_swipe_test_intelli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeTestIntelliBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout main = (LinearLayout) rootView;

    return new ActivitySwipeTestIntelliBinding((LinearLayout) rootView, main);
  }
}
