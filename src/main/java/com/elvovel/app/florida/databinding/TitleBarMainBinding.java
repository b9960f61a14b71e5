/*
 * Holds typed references to the views of the title_bar_main layout so callers don't repeat id
 * lookups. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called on a view already inflated from that layout. bind resolves the two required children and
 * returns the binding, or throws naming the first one it could not find. The root is itself the
 * LinearLayout exposed as llRoot, so getRoot and llRoot return the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.CenterTitleToolBar;

public final class TitleBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CenterTitleToolBar toolbarLayout;

  @NonNull
  public final View viewToolbarDivider;

  private TitleBarMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull CenterTitleToolBar toolbarLayout, @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.toolbarLayout = toolbarLayout;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, and
    // the parent only supplies layout params; when attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.title_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarMainBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.toolbar_layout;
      CenterTitleToolBar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      return new TitleBarMainBinding((LinearLayout) rootView, llRoot, toolbarLayout,
          viewToolbarDivider);
    }
    // id still holds the lookup that failed, so the message names the first missing view; with
    // only the divider absent it names view_toolbar_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
