/*
 * Binds the account log-off layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind finds the content frame and the toolbar by id and keeps them in
 * final fields, so callers reach them without further lookups. If either view is absent, binding
 * stops with an exception that names its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityAccountLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLogoff;

  @NonNull
  public final Toolbar toolbarLogoff;

  private ActivityAccountLogoffBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentLogoff, @NonNull Toolbar toolbarLogoff) {
    this.rootView = rootView;
    this.fragmentLogoff = fragmentLogoff;
    this.toolbarLogoff = toolbarLogoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here.
    // Attaching happens by hand on the next lines, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_account_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. For example, a missing toolbar_logoff makes the exception name that resource.
    missingId: {
      id = R.id.fragment_logoff;
      FrameLayout fragmentLogoff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLogoff == null) {
        break missingId;
      }

      id = R.id.toolbar_logoff;
      Toolbar toolbarLogoff = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoff == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityAccountLogoffBinding((LinearLayout) rootView, fragmentLogoff,
          toolbarLogoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
