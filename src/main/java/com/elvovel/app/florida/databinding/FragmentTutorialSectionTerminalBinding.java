/*
 * Binds the fragment_tutorial_section_terminal layout, whose root is an NCRefreshLayout, exposing
 * its RecyclerView and the root itself as swipeContainer. inflate creates the layout and hands it
 * to bind, which looks up the single child view and fails with a NullPointerException naming it if
 * it is absent.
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

public final class FragmentTutorialSectionTerminalBinding implements ViewBinding {
  /**
   * Holds the same object as swipeContainer; getRoot and the public field both give the root,
   * typed as NCRefreshLayout.
   */
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentTutorialSectionTerminalBinding(@NonNull NCRefreshLayout rootView,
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
  public static FragmentTutorialSectionTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialSectionTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_section_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialSectionTerminalBinding bind(@NonNull View rootView) {
    // The one child lookup: recycler_view must exist beneath the root, otherwise no binding is
    // made.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is itself the swipe container.
    NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

    // Both casts apply to the same root, so a root of any class other than NCRefreshLayout fails
    // with a ClassCastException at the earlier cast, after the RecyclerView check has passed.
    return new FragmentTutorialSectionTerminalBinding((NCRefreshLayout) rootView, recyclerView,
        swipeContainer);
  }
}
