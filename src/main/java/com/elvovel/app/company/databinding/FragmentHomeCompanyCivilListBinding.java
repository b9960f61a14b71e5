/*
 * Gives typed access to the fragment_home_company_civil_list layout: a LinearLayout root with a
 * FilterIndicator and a LoadMoreRecyclerView. Inflation and binding are split so that callers
 * holding an existing view can call bind alone. Every path ends in bind, which checks each child
 * in turn and stops at the first one absent.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentHomeCompanyCivilListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FilterIndicator filter;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentHomeCompanyCivilListBinding(@NonNull LinearLayout root,
      @NonNull FilterIndicator filter, @NonNull LoadMoreRecyclerView recyclerView) {
    this.root = root;
    this.filter = filter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeCompanyCivilListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompanyCivilListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_company_civil_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompanyCivilListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // This labeled block is the success path and ends in a return, so the throw after it is
    // reached only through a break.
    missingId: {
      id = R.id.fi_filter;
      FilterIndicator filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.rv;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView itself becomes root, so the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentHomeCompanyCivilListBinding((LinearLayout) rootView, filter, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
