/*
 * Gives typed access to the views of the empty_content layout so callers need no lookups of their
 * own. `inflate` builds the view tree and hands its root to `bind`. `bind` finds each of the nine
 * required children by id and passes them, with the root, to the private constructor. Every field
 * is final and set once, so a binding always points at one fixed view tree. It covers two parallel
 * groups, no-content and no-network, plus the login and reload text views that callers can wire
 * up.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class EmptyContentBinding implements ViewBinding {
  /**
   * The same object that was passed to `bind`, cast to `LinearLayout`. `getRoot` returns it, so
   * the layout root must itself be a `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyNoContentLayout;

  @NonNull
  public final TextView emptyNoContentTextview;

  @NonNull
  public final ImageView emptyNoContentView;

  @NonNull
  public final TextView gotoLoginBtn;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView noNetworkTextview;

  @NonNull
  public final ImageView noNetworkView;

  @NonNull
  public final TextView reloadBtn;

  /**
   * Private, so an instance can only come from `bind`, which reaches this call only after every
   * lookup has returned a non-null view.
   */
  private EmptyContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyNoContentLayout, @NonNull TextView emptyNoContentTextview,
      @NonNull ImageView emptyNoContentView, @NonNull TextView gotoLoginBtn,
      @NonNull LinearLayout gotoLoginLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView noNetworkTextview, @NonNull ImageView noNetworkView,
      @NonNull TextView reloadBtn) {
    this.rootView = rootView;
    this.emptyNoContentLayout = emptyNoContentLayout;
    this.emptyNoContentTextview = emptyNoContentTextview;
    this.emptyNoContentView = emptyNoContentView;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoLoginLayout = gotoLoginLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.noNetworkTextview = noNetworkTextview;
    this.noNetworkView = noNetworkView;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that `inflate` returns the layout's own root rather than
    // `parent`, which is the view `bind` must receive. `parent` still supplies layout params, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.empty_content, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, or `parent.addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out early leaves `id` naming the
    // first missing view. The checks run in this fixed order: for example, if both
    // `empty_no_content_layout` and `reload_btn` are absent, the error names
    // `empty_no_content_layout`.
    missingId: {
      id = R.id.empty_no_content_layout;
      LinearLayout emptyNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentLayout == null) {
        break missingId;
      }

      id = R.id.empty_no_content_textview;
      TextView emptyNoContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentTextview == null) {
        break missingId;
      }

      id = R.id.empty_no_content_view;
      ImageView emptyNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoContentView == null) {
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

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.no_network_textview;
      TextView noNetworkTextview = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTextview == null) {
        break missingId;
      }

      id = R.id.no_network_view;
      ImageView noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws `ClassCastException` if the
      // layout root is not a `LinearLayout`.
      return new EmptyContentBinding((LinearLayout) rootView, emptyNoContentLayout,
          emptyNoContentTextview, emptyNoContentView, gotoLoginBtn, gotoLoginLayout, noNetworkLayout,
          noNetworkTextview, noNetworkView, reloadBtn);
    }
    // Turns the numeric id left by the failed step into its resource name for a readable message.
    // A missing view is thrown as an exception, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
