/*
 * Wraps the layout_top_list layout, whose root is a RelativeLayout, exposing that root plus a
 * LinearLayout and a MaxHeightRecyclerView. Unlike the parent-merging bindings, inflate creates a
 * separate root view, optionally adds it to a parent, and then binds that root. bind finds the two
 * children by ID and casts the root to RelativeLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class LayoutTopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseBackContainer;

  @NonNull
  public final MaxHeightRecyclerView searchRecyclerView;

  private LayoutTopListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseBackContainer,
      @NonNull MaxHeightRecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.chooseBackContainer = chooseBackContainer;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // separately so the returned view is the layout root, not the parent. Passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_back_container;
      LinearLayout chooseBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseBackContainer == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      MaxHeightRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new LayoutTopListBinding((RelativeLayout) rootView, chooseBackContainer,
          searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
