/*
 * Wraps R.layout.item_do_intelligent_tiankong, whose root is a ConstraintLayout, and exposes no
 * child views. inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;

public final class ItemDoIntelligentTiankongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDoIntelligentTiankongBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoIntelligentTiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoIntelligentTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_do_intelligent_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoIntelligentTiankongBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked here, reported with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemDoIntelligentTiankongBinding((ConstraintLayout) rootView);
  }
}
