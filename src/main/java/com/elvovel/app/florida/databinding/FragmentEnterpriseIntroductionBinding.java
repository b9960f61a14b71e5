/*
 * Builds and holds the views of an enterprise introduction page: a NestedScrollView root with a
 * single required RecyclerView. inflate creates R.layout.fragment_enterprise_introduction and
 * passes the root to bind. bind finds the list and returns it with the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentEnterpriseIntroductionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvIntroduction;

  private FragmentEnterpriseIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvIntroduction) {
    this.rootView = rootView;
    this.rvIntroduction = rvIntroduction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enterprise_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, the block can only exit with rv_introduction.
    missingId: {
      id = R.id.rv_introduction;
      RecyclerView rvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroduction == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView.
      return new FragmentEnterpriseIntroductionBinding((NestedScrollView) rootView, rvIntroduction);
    }
    // The numeric id is turned into its resource name, so the exception names rv_introduction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
