/*
 * Binds the fragment_liveroom_job layout to a holder of its LinearLayout root, a FrameLayout and
 * two RecyclerViews. Both inflate overloads end in bind. bind checks flJobList, casts the root,
 * then checks rvJobList and rvJobType, returning the holder only when every lookup succeeds.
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

public final class FragmentLiveroomJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flJobList;

  /**
   * This is the root view itself, so it is always present, and it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llLiveroomJob;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvJobType;

  private FragmentLiveroomJobBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flJobList, @NonNull LinearLayout llLiveroomJob,
      @NonNull RecyclerView rvJobList, @NonNull RecyclerView rvJobType) {
    this.rootView = rootView;
    this.flJobList = flJobList;
    this.llLiveroomJob = llLiveroomJob;
    this.rvJobList = rvJobList;
    this.rvJobType = rvJobType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_liveroom_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomJobBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A failed lookup breaks out with id set to that child's resource id. The root cast between
    // lookups cannot break.
    missingId: {
      id = R.id.flJobList;
      FrameLayout flJobList = ViewBindings.findChildViewById(rootView, id);
      if (flJobList == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, but only after flJobList has been
      // found.
      LinearLayout llLiveroomJob = (LinearLayout) rootView;

      id = R.id.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.rvJobType;
      RecyclerView rvJobType = ViewBindings.findChildViewById(rootView, id);
      if (rvJobType == null) {
        break missingId;
      }

      return new FragmentLiveroomJobBinding((LinearLayout) rootView, flJobList, llLiveroomJob,
          rvJobList, rvJobType);
    }
    // For example, if flJobList and rvJobList exist but rvJobType does not, id equals
    // R.id.rvJobType and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
