/*
 * Wraps the activity_vip_panel_dialog layout, whose root must be a ConstraintLayout. The binding
 * exposes no child views, so bind does no lookups and only checks and casts the root. inflate
 * builds the tree, adds it to a parent if asked, and hands its root to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

@SuppressWarnings("all")
public final class ActivityVipPanelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVipPanelDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPanelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPanelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_panel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPanelDialogBinding bind(@NonNull View rootView) {
    // Besides the cast, this explicit check is the only way bind can fail, and its
    // NullPointerException message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVipPanelDialogBinding((ConstraintLayout) rootView);
  }
}
