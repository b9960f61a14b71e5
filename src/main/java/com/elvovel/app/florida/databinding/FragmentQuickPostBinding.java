/*
 * Holds typed references to the views of the fragment_quick_post layout: a LinearLayout root
 * holding a refresh container, a toolbar, a divider view and a WebView. Both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when all four are found; otherwise it throws, naming the first id that was missing. getRoot
 * returns the root that was passed to bind, so the caller can place it in its own hierarchy.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentQuickPostBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object rather than
   * a copy or a new inflation.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final UserInfoTitleToolBar toolbarLayout;

  @NonNull
  public final View viewToolbarDivider;

  @NonNull
  public final WebView webview;

  private FragmentQuickPostBinding(@NonNull LinearLayout rootView,
      @NonNull NCRefreshLayout swipeContainer, @NonNull UserInfoTitleToolBar toolbarLayout,
      @NonNull View viewToolbarDivider, @NonNull WebView webview) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.toolbarLayout = toolbarLayout;
    this.viewToolbarDivider = viewToolbarDivider;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the layout's
    // own root; with a parent given, the root still picks up that parent's layout params.
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_quick_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      UserInfoTitleToolBar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout, so bind fits only a root built from this layout.
      return new FragmentQuickPostBinding((LinearLayout) rootView, swipeContainer, toolbarLayout,
          viewToolbarDivider, webview);
    }
    // Example: if swipe_container is found but toolbar_layout is not, id still holds
    // R.id.toolbar_layout here, and the message ends with its full resource name in
    // package:id/toolbar_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
