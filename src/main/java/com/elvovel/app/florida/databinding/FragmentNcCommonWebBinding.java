/*
 * Binds the fragment_nc_common_web layout, rooted at a ConstraintLayout, to typed references for a
 * refresh layout, a toolbar and a WebView. inflate creates the hierarchy and passes its root to
 * bind. bind resolves the three children by id in order. It either returns a binding holding all
 * of them or throws a NullPointerException naming the first id not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class FragmentNcCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final NCCommonSimpleToolbar vToolbar;

  @NonNull
  public final WebView webview;

  private FragmentNcCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCRefreshLayout swipeContainer, @NonNull NCCommonSimpleToolbar vToolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.vToolbar = vToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives that root and not
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_nc_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcCommonWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      NCCommonSimpleToolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview is found anywhere under the root, since the search calls findViewById on each
      // direct child in turn. If two descendants share the id, the one under the earliest child
      // wins.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new FragmentNcCommonWebBinding((ConstraintLayout) rootView, swipeContainer, vToolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
