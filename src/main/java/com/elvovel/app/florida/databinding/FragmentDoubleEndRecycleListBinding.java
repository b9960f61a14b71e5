/*
 * Builds and holds the views of a refreshable list layout whose root is an NCRefreshLayout.
 * inflate creates R.layout.fragment_double_end_recycle_list and passes the root to bind. bind
 * needs only the RecyclerView to be found, and exposes the root again as swipeContainer.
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

public final class FragmentDoubleEndRecycleListBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field refers to the same object as the root, not to a child view.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentDoubleEndRecycleListBinding(@NonNull NCRefreshLayout rootView,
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

  @NonNull
  public static FragmentDoubleEndRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleEndRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_double_end_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleEndRecycleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // recycler_view is the only required lookup, so it is the only id this block can exit with.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // swipeContainer is taken from the root by a cast and is not searched for. If the root is
      // not an NCRefreshLayout, this throws a ClassCastException.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentDoubleEndRecycleListBinding((NCRefreshLayout) rootView, recyclerView,
          swipeContainer);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
