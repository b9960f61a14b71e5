/*
 * Binds the all-question layout, whose root is an NCRefreshLayout holding a RecyclerView. inflate
 * builds the tree and passes the root to bind, which finds the RecyclerView by ID and throws
 * naming it if it is absent. The swipe container is the root itself, so it needs no lookup.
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

public final class FragmentAllQuestionBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView. It is public under this name, while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentAllQuestionBinding(@NonNull NCRefreshLayout rootView,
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
  public static FragmentAllQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached by the inflater, so root is the
    // refresh layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_all_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is the only lookup, so it is the only ID the error can name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly as the swipe container. A root that is not an NCRefreshLayout
      // throws ClassCastException here, before the constructor runs.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentAllQuestionBinding((NCRefreshLayout) rootView, recyclerView,
          swipeContainer);
    }
    // Runs only after the RecyclerView lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
