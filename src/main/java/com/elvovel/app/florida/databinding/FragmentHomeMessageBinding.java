/*
 * Ties the views of the fragment_home_message layout to typed fields: a login button and its
 * layout, a list, a refresh container and a toolbar. inflate builds the tree from that layout and
 * passes the root to bind. bind looks up each of the five children by ID in a fixed order and
 * either returns a binding holding them or throws a NullPointerException naming the first ID it
 * could not find. The fields are final and set only by the private constructor, so each reference
 * stays tied to one inflated tree.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class FragmentHomeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NCTextView gotoLoginBtn;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final RecyclerView recyclerVew;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentHomeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull NCTextView gotoLoginBtn, @NonNull LinearLayout gotoLoginLayout,
      @NonNull RecyclerView recyclerVew, @NonNull NCRefreshLayout swipeContainer,
      @NonNull NCCommonSimpleToolbar toolbar) {
    this.rootView = rootView;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoLoginLayout = gotoLoginLayout;
    this.recyclerVew = recyclerVew;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Lookups run in the order gotoLoginBtn, gotoLoginLayout, recyclerVew, swipe_container,
    // toolbar, and the first null ends the search. So when several views are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.gotoLoginBtn;
      NCTextView gotoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginBtn == null) {
        break missingId;
      }

      id = R.id.gotoLoginLayout;
      LinearLayout gotoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginLayout == null) {
        break missingId;
      }

      id = R.id.recyclerVew;
      RecyclerView recyclerVew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVew == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this ID, which is the case the check below catches.
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentHomeMessageBinding((FrameLayout) rootView, gotoLoginBtn, gotoLoginLayout,
          recyclerVew, swipeContainer, toolbar);
    }
    // For example, if swipe_container is absent, id still holds R.id.swipe_container, and
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
