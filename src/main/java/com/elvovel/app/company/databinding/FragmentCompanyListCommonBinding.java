/*
 * Binds the fragment_company_list_common layout to typed fields: its root LinearLayout, a
 * FilterIndicator and a LoadMoreRecyclerView. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. bind looks up each required child by ID and either
 * returns the immutable holder or throws, naming the first missing view.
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

public final class FragmentCompanyListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FilterIndicator filter;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentCompanyListCommonBinding(@NonNull LinearLayout root,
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
  public static FragmentCompanyListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params, and the view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyListCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run fi_filter then rv, and any miss breaks out of this block, so when both are
    // absent only fi_filter is named.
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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentCompanyListCommonBinding((LinearLayout) rootView, filter, recyclerView);
    }
    // getResourceName gives the full name, of the form <package>:id/rv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
