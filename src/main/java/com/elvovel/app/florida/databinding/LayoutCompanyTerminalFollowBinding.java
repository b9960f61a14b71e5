/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so the binding
 * carries only the root. bind does no id lookups: it rejects a null view and casts any other view.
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

public final class LayoutCompanyTerminalFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCompanyTerminalFollowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_company_terminal_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalFollowBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null rootView,
    // which would otherwise pass through the cast below without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCompanyTerminalFollowBinding((ConstraintLayout) rootView);
  }
}
