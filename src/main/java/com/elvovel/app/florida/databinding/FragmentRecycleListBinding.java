/*
 * Binds the views of the fragment_recycle_list layout, whose root is an NCRefreshLayout holding a
 * RecyclerView. Either inflate overload builds the layout and hands it to bind, which looks up the
 * list by id and throws if it is absent. bind can also be called directly on a root inflated
 * elsewhere.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentRecycleListBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentRecycleListBinding(@NonNull NCRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below only when asked, and parent must then
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast; a
      // root of another type throws ClassCastException here.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentRecycleListBinding((NCRefreshLayout) rootView, recyclerView,
          swipeContainer);
    }
    // getResourceName gives the id's full "package:id/name" form, for example one ending in
    // id/recycler_view when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
