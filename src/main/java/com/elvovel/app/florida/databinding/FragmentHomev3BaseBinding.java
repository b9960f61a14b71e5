/*
 * Binds the fragment_homev3_base layout, a LinearLayoutCompat root holding a FilterIndicator,
 * three FrameLayouts and a RecyclerView. bind looks these up one at a time in a fixed order and
 * stops at the first absent one, so the exception names only the earliest missing view. The root
 * is exposed twice, as getRoot and as llHomev2BaseFragment, because that ID sits on the root
 * itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentHomev3BaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FilterIndicator fiFilter;

  @NonNull
  public final FrameLayout flHomev2BaseHead;

  @NonNull
  public final FrameLayout flHomev2BaseMain;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * This is the same object as rootView, kept as a separate field so code can reach the root under
   * its layout ID.
   */
  @NonNull
  public final LinearLayoutCompat llHomev2BaseFragment;

  @NonNull
  public final RecyclerView rvHomev2Base;

  private FragmentHomev3BaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FilterIndicator fiFilter, @NonNull FrameLayout flHomev2BaseHead,
      @NonNull FrameLayout flHomev2BaseMain, @NonNull FrameLayout flLogin,
      @NonNull LinearLayoutCompat llHomev2BaseFragment, @NonNull RecyclerView rvHomev2Base) {
    this.rootView = rootView;
    this.fiFilter = fiFilter;
    this.flHomev2BaseHead = flHomev2BaseHead;
    this.flHomev2BaseMain = flHomev2BaseMain;
    this.flLogin = flLogin;
    this.llHomev2BaseFragment = llHomev2BaseFragment;
    this.rvHomev2Base = rvHomev2Base;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev3BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev3BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, parent is passed only for layout params, and the view is
    // attached by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homev3_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev3BaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fi_filter, fl_homev2_base_head, fl_homev2_base_main, fl_login,
    // rv_homev2_base. If both fl_login and rv_homev2_base were absent, the message would name only
    // fl_login, because the block breaks there first.
    missingId: {
      id = R.id.fi_filter;
      FilterIndicator fiFilter = ViewBindings.findChildViewById(rootView, id);
      if (fiFilter == null) {
        break missingId;
      }

      id = R.id.fl_homev2_base_head;
      FrameLayout flHomev2BaseHead = ViewBindings.findChildViewById(rootView, id);
      if (flHomev2BaseHead == null) {
        break missingId;
      }

      id = R.id.fl_homev2_base_main;
      FrameLayout flHomev2BaseMain = ViewBindings.findChildViewById(rootView, id);
      if (flHomev2BaseMain == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById skips the view it starts from, so the root that
      // carries this ID is cast directly. A root that is not a LinearLayoutCompat throws
      // ClassCastException.
      LinearLayoutCompat llHomev2BaseFragment = (LinearLayoutCompat) rootView;

      id = R.id.rv_homev2_base;
      RecyclerView rvHomev2Base = ViewBindings.findChildViewById(rootView, id);
      if (rvHomev2Base == null) {
        break missingId;
      }

      return new FragmentHomev3BaseBinding((LinearLayoutCompat) rootView, fiFilter, flHomev2BaseHead,
          flHomev2BaseMain, flLogin, llHomev2BaseFragment, rvHomev2Base);
    }
    // id still holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
