/*
 * Binds the activity_common_toolbar layout to typed fields. inflate builds the view tree, then
 * bind finds the required children under its root and passes them to the private constructor, so
 * every field of a returned instance is non-null. The root itself doubles as rootCommonToolbar,
 * and the title bar child is wrapped in its own TitleBarMainBinding rather than kept as a bare
 * view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCommonToolbar;

  @NonNull
  public final TitleBarMainBinding titleBar;

  @NonNull
  public final FrameLayout viewChild;

  /**
   * Private, so bind is the only way to get an instance, and its lookups run before any field is
   * set.
   */
  private ActivityCommonToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCommonToolbar, @NonNull TitleBarMainBinding titleBar,
      @NonNull FrameLayout viewChild) {
    this.rootView = rootView;
    this.rootCommonToolbar = rootCommonToolbar;
    this.titleBar = titleBar;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the next step; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException; the same object is
      // stored as both rootView and rootCommonToolbar.
      LinearLayout rootCommonToolbar = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found title bar view is handed to TitleBarMainBinding.bind and kept as that nested
      // binding instead of a plain view.
      TitleBarMainBinding binding_titleBar = TitleBarMainBinding.bind(titleBar);

      id = R.id.view_child;
      FrameLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      return new ActivityCommonToolbarBinding((LinearLayout) rootView, rootCommonToolbar,
          binding_titleBar, viewChild);
    }
    // For example, if view_child is absent, id still holds R.id.view_child here and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
