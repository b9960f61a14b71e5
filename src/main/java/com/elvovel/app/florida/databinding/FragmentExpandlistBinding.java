/*
 * Binds fragment_expandlist to an ExpandableListView, to a no-network group of layout, text and
 * image, and to the root LinearLayout. The root is exposed twice, as getRoot and as
 * swipeContainer. Construction always runs through bind, which inflate calls after optionally
 * attaching the root to its parent. bind either returns an instance with every field set or
 * throws, so no field is ever left null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentExpandlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView knowledgelist;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView noNetworkTip;

  @NonNull
  public final ImageView noNetworkView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout swipeContainer;

  private FragmentExpandlistBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView knowledgelist, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView noNetworkTip, @NonNull ImageView noNetworkView,
      @NonNull LinearLayout swipeContainer) {
    this.rootView = rootView;
    this.knowledgelist = knowledgelist;
    this.noNetworkLayout = noNetworkLayout;
    this.noNetworkTip = noNetworkTip;
    this.noNetworkView = noNetworkView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_expandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpandlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four child lookups run in the order knowledgelist, no_network_layout, no_network_tip,
      // no_network_view. If, say, the tip is absent, id still holds R.id.no_network_tip when the
      // block is left, and the image is never looked up.
      id = R.id.knowledgelist;
      ExpandableListView knowledgelist = ViewBindings.findChildViewById(rootView, id);
      if (knowledgelist == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.no_network_tip;
      TextView noNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTip == null) {
        break missingId;
      }

      id = R.id.no_network_view;
      ImageView noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root cannot be found by id and is
      // cast directly; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout swipeContainer = (LinearLayout) rootView;

      return new FragmentExpandlistBinding((LinearLayout) rootView, knowledgelist, noNetworkLayout,
          noNetworkTip, noNetworkView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
