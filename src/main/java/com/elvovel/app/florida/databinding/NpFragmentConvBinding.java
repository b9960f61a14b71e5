/*
 * Binds the np_fragment_conv layout, rooted at a CoordinatorLayout, to typed fields for a
 * TextView, two LinearLayouts, a RecyclerView and an NCRefreshLayout. The inflate overloads build
 * the tree and hand the root to bind. bind requires all five children and then calls the private
 * constructor. The thrown NullPointerException names the first child missing, in the order
 * gotoLoginBtn, gotoLoginLayout, recyclerVew, search_hr_layout, swipe_container.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class NpFragmentConvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView gotoLoginBtn;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final RecyclerView recyclerVew;

  @NonNull
  public final LinearLayout searchHrLayout;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  private NpFragmentConvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView gotoLoginBtn, @NonNull LinearLayout gotoLoginLayout,
      @NonNull RecyclerView recyclerVew, @NonNull LinearLayout searchHrLayout,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoLoginLayout = gotoLoginLayout;
    this.recyclerVew = recyclerVew;
    this.searchHrLayout = searchHrLayout;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpFragmentConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpFragmentConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the layout root that bind casts. Attaching
    // is done afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.np_fragment_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpFragmentConvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gotoLoginBtn;
      TextView gotoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginBtn == null) {
        break missingId;
      }

      id = R.id.gotoLoginLayout;
      LinearLayout gotoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginLayout == null) {
        break missingId;
      }

      id = R.id.recyclerVew;
      // The result is typed as RecyclerView at the assignment, so a view with this id of another
      // class throws ClassCastException instead of taking the missing-id path.
      RecyclerView recyclerVew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVew == null) {
        break missingId;
      }

      id = R.id.search_hr_layout;
      LinearLayout searchHrLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHrLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after every lookup succeeds.
      return new NpFragmentConvBinding((CoordinatorLayout) rootView, gotoLoginBtn, gotoLoginLayout,
          recyclerVew, searchHrLayout, swipeContainer);
    }
    // id is overwritten before each lookup, so it names the one that failed. For example, with
    // only swipe_container absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
