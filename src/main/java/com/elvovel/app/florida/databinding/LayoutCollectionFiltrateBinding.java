/*
 * Binds the layout_collection_filtrate tree, a FrameLayout root holding an ImageButton and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds both children by ID and
 * throws naming the first missing one, so a returned binding always has both fields set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCollectionFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton nctvMore;

  @NonNull
  public final RecyclerView rvTagSift;

  private LayoutCollectionFiltrateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton nctvMore, @NonNull RecyclerView rvTagSift) {
    this.rootView = rootView;
    this.nctvMore = nctvMore;
    this.rvTagSift = rvTagSift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collection_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionFiltrateBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order nctvMore, then rvTagSift. The search is limited to views below
    // rootView, so the rvTagSift ID also bound by the bottom sheet class is matched only inside
    // this tree.
    missingId: {
      id = R.id.nctvMore;
      ImageButton nctvMore = ViewBindings.findChildViewById(rootView, id);
      if (nctvMore == null) {
        break missingId;
      }

      id = R.id.rvTagSift;
      RecyclerView rvTagSift = ViewBindings.findChildViewById(rootView, id);
      if (rvTagSift == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutCollectionFiltrateBinding((FrameLayout) rootView, nctvMore, rvTagSift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
