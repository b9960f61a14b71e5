/*
 * Wraps the footer layout, a FrameLayout root with no bound children. Both inflate overloads
 * inflate unattached, optionally add the view to the parent, and pass it to bind.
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

public final class LayoutCompanyTerminalFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCompanyTerminalFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root the parent's layout parameters even though it is not
    // attached.
    View root = inflater.inflate(R.layout.layout_company_terminal_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a FrameLayout throws a ClassCastException here; a null view has
    // already been stopped by the check above.
    return new LayoutCompanyTerminalFooterBinding((FrameLayout) rootView);
  }
}
