/*
 * Binds a FrameLayout-rooted layout to the single RecyclerView it contains. Both inflate overloads
 * end in bind, which looks the RecyclerView up by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentBigsearchResultAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBigsearchResultAll;

  private FragmentBigsearchResultAllBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBigsearchResultAll) {
    this.rootView = rootView;
    this.rvBigsearchResultAll = rvBigsearchResultAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true;
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bigsearch_result_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchResultAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_bigsearch_result_all;
      RecyclerView rvBigsearchResultAll = ViewBindings.findChildViewById(rootView, id);
      if (rvBigsearchResultAll == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; other root types throw ClassCastException.
      return new FragmentBigsearchResultAllBinding((FrameLayout) rootView, rvBigsearchResultAll);
    }
    // Reached only when the single RecyclerView lookup breaks out, so the message always names
    // rv_bigsearch_result_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
