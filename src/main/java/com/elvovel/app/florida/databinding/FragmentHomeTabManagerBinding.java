/*
 * Binds the fragment_home_tab_manager layout, a LinearLayout root holding a FrameLayout, an
 * ImageView and a RecyclerView, to typed fields. inflate builds the tree and passes its root to
 * bind. bind finds the three views by id in a fixed order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentHomeTabManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHomeTabManager;

  private FragmentHomeTabManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvHomeTabManager) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivClose = ivClose;
    this.rvHomeTabManager = rvHomeTabManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. With attachToParent true, parent must be
    // non-null, and it receives the root as its last child.
    View root = inflater.inflate(R.layout.fragment_home_tab_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if only
    // rv_home_tab_manager is absent, the first two lookups pass and id ends as
    // R.id.rv_home_tab_manager.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_home_tab_manager;
      RecyclerView rvHomeTabManager = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTabManager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new FragmentHomeTabManagerBinding((LinearLayout) rootView, flMain, ivClose,
          rvHomeTabManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
