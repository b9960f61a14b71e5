/*
 * Binds layout fragment_view_question, whose root is an NCRefreshLayout, to an ExpandableListView
 * and the views with IDs no_network_layout, no_network_view and reload_btn. inflate hands the
 * inflated root to bind. bind finds the four children by ID and throws, naming the first missing
 * one, if any lookup fails; otherwise it builds the holder. The same NCRefreshLayout object is
 * stored twice, as the private root and as swipeContainer.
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
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentViewQuestionBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final ImageView noNetworkView;

  @NonNull
  public final TextView reloadBtn;

  /**
   * Refers to the very object kept in rootView, so getRoot() and swipeContainer can be used
   * interchangeably.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentViewQuestionBinding(@NonNull NCRefreshLayout rootView,
      @NonNull ExpandableListView listView, @NonNull LinearLayout noNetworkLayout,
      @NonNull ImageView noNetworkView, @NonNull TextView reloadBtn,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.listView = listView;
    this.noNetworkLayout = noNetworkLayout;
    this.noNetworkView = noNetworkView;
    this.reloadBtn = reloadBtn;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in the order listView, no_network_layout, no_network_view, reload_btn. A missing
    // reload_btn, for example, is reported only after the first three lookups succeed.
    missingId: {
      id = R.id.listView;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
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

      // The swipe container is the root itself, so it is taken by a cast rather than a lookup,
      // because findChildViewById searches only beneath the root. No ID check is made here, so
      // this view never triggers the missing-ID exception.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentViewQuestionBinding((NCRefreshLayout) rootView, listView, noNetworkLayout,
          noNetworkView, reloadBtn, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
