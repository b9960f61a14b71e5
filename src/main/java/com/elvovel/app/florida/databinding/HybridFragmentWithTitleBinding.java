/*
 * Holds typed references to the views of the hybrid_fragment_with_title layout, so callers reach
 * them as fields instead of repeating lookups. Both inflate overloads lead into bind. The layout
 * is inflated, optionally added to a parent, and then bind looks up each of the seven required
 * child views by id. bind either returns a binding with every field set or throws before any
 * instance exists, so a caller never holds a partly filled binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class HybridFragmentWithTitleBinding implements ViewBinding {
  /**
   * This is the layout's own root, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView gotoLoginBtn;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private HybridFragmentWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView gotoLoginBtn,
      @NonNull LinearLayout gotoLoginLayout, @NonNull AppCompatImageView ivClose,
      @NonNull NCRefreshLayout swipeContainer, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoLoginLayout = gotoLoginLayout;
    this.ivClose = ivClose;
    this.swipeContainer = swipeContainer;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until some
   * container adds the view.
   */
  @NonNull
  public static HybridFragmentWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybridFragmentWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the parent only supplies layout params and
    // inflate then returns the layout's root rather than the parent, which is what bind needs.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.hybrid_fragment_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybridFragmentWithTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // If iv_close is absent, the first four lookups succeed and id holds R.id.iv_close at the
    // break. The message then ends with a name of the form package:id/iv_close, and later views
    // are never checked.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new HybridFragmentWithTitleBinding((ConstraintLayout) rootView, clTitle, gotoLoginBtn,
          gotoLoginLayout, ivClose, swipeContainer, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
