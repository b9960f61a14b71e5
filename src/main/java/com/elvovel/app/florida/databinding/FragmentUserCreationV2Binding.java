/*
 * Binds the fragment_user_creation_v2 layout, whose root is a LinearLayout, into an object holding
 * a FrameLayout container, a LinearLayoutCompat wrapper and two RecyclerViews. Callers use inflate
 * to create the views, or bind when they already have the tree, and inflate always ends by calling
 * bind. bind resolves the four ids in declaration order and stops at the first absent one with a
 * NullPointerException. As a result, every public field of a returned binding refers to a found
 * view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserCreationV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayoutCompat llCreatedCollectionContainer;

  @NonNull
  public final RecyclerView rvCreatedCollection;

  @NonNull
  public final RecyclerView rvCreation;

  /**
   * The two RecyclerView parameters share a type, so swapping them at the call in bind would still
   * compile; the argument order there must match this list.
   */
  private FragmentUserCreationV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer,
      @NonNull LinearLayoutCompat llCreatedCollectionContainer,
      @NonNull RecyclerView rvCreatedCollection, @NonNull RecyclerView rvCreation) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llCreatedCollectionContainer = llCreatedCollectionContainer;
    this.rvCreatedCollection = rvCreatedCollection;
    this.rvCreation = rvCreation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCreationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout parameters apply to the root. The
    // attach, if asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_creation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCreationV2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_created_collection_container;
      // findChildViewById is generic, so its result is assigned to the declared type without an
      // explicit cast. A view of a different class under this id would fail here with
      // ClassCastException instead of returning null.
      LinearLayoutCompat llCreatedCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedCollectionContainer == null) {
        break missingId;
      }

      id = R.id.rv_created_collection;
      RecyclerView rvCreatedCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatedCollection == null) {
        break missingId;
      }

      id = R.id.rv_creation;
      RecyclerView rvCreation = ViewBindings.findChildViewById(rootView, id);
      if (rvCreation == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new FragmentUserCreationV2Binding((LinearLayout) rootView, flContainer,
          llCreatedCollectionContainer, rvCreatedCollection, rvCreation);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, e.g.
    // rv_creation if only that RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
