/*
 * Binds the hybird_fragment layout: a RelativeLayout root with a login button, its containing
 * layout, a refresh layout and a WebView. inflate builds the tree, and bind fetches the four
 * children by id in order. If one is missing, bind throws with that view's resource name instead
 * of returning a partial binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class HybirdFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoLoginBtn;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final WebView webview;

  private HybirdFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView gotoLoginBtn,
      @NonNull LinearLayout gotoLoginLayout, @NonNull NCRefreshLayout swipeContainer,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoLoginLayout = gotoLoginLayout;
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybirdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams. Attaching is a separate step that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.hybird_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybirdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is goto_login_btn, goto_login_layout, swipe_container, webview. Because id
    // is overwritten before each lookup, a failure always names the earliest missing view in that
    // order.
    missingId: {
      id = R.id.goto_login_btn;
      TextView gotoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginBtn == null) {
        break missingId;
      }

      id = R.id.goto_login_layout;
      LinearLayout gotoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only once all four children have been found.
      return new HybirdFragmentBinding((RelativeLayout) rootView, gotoLoginBtn, gotoLoginLayout,
          swipeContainer, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
