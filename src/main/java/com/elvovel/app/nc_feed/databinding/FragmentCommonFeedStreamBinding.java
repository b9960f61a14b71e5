/*
 * View binding for fragment_common_feed_stream, which CommonFeedStreamFragment reads for its
 * header container and list. bind checks the header FrameLayout (id fl_header) and then the
 * LoadMoreRecyclerView (id rv), and throws a NullPointerException naming the first id it cannot
 * find; the root must be a ConstraintLayout.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_feed.R;

public final class FragmentCommonFeedStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root under a public name; it is the cast root view, not a child
   * found by lookup.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * The field names differ from the layout ids: headerContainer maps to fl_header and recyclerView
   * to rv, so renaming either id in the layout changes which view is found here.
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentCommonFeedStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull FrameLayout headerContainer,
      @NonNull LoadMoreRecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonFeedStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonFeedStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards means bind always receives the layout's
    // own root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_feed_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonFeedStreamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The cast happens before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.fl_header;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCommonFeedStreamBinding((ConstraintLayout) rootView, rootView1,
          headerContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
