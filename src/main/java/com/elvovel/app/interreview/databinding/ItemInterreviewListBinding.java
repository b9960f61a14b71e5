/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root through getRoot.
 * inflate passes the new view to bind, which null-checks and casts it.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.interreview.R;

public final class ItemInterreviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInterreviewListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step, so the view is added at most once. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_interreview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInterreviewListBinding((ConstraintLayout) rootView);
  }
}
