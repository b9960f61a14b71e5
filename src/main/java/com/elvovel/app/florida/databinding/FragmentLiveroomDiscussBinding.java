/*
 * Binds the fragment_liveroom_discuss layout to a holder of its FrameLayout root and one
 * RecyclerView. The inflate overloads build the view tree and pass it to bind, which checks the
 * single required child and builds the holder or throws.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentLiveroomDiscussBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. The layout root carries this id, so bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final FrameLayout flLiveroomDiscuss;

  @NonNull
  public final RecyclerView rvLiveRoomDiscuss;

  private FragmentLiveroomDiscussBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLiveroomDiscuss, @NonNull RecyclerView rvLiveRoomDiscuss) {
    this.rootView = rootView;
    this.flLiveroomDiscuss = flLiveroomDiscuss;
    this.rvLiveRoomDiscuss = rvLiveRoomDiscuss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_liveroom_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomDiscussBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    FrameLayout flLiveroomDiscuss = (FrameLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.rvLiveRoomDiscuss;
      RecyclerView rvLiveRoomDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRoomDiscuss == null) {
        break missingId;
      }

      return new FragmentLiveroomDiscussBinding((FrameLayout) rootView, flLiveroomDiscuss,
          rvLiveRoomDiscuss);
    }
    // rvLiveRoomDiscuss is the only id ever assigned, so any exception from here names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
