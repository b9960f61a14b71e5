/*
 * Binds the fragment_company_weekly_recommend layout, whose root is a LinearLayout holding a
 * FilterIndicator and a LoadMoreRecyclerView, to final typed fields. The inflate overloads inflate
 * the layout and pass it to bind. bind resolves the two children by ID, casts the root, and throws
 * a NullPointerException naming the first ID it cannot find.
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

public final class FragmentCompanyWeeklyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FilterIndicator filter;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentCompanyWeeklyRecommendBinding(@NonNull LinearLayout root,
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
  public static FragmentCompanyWeeklyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyWeeklyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, since attachToRoot is false; when attachToParent is
    // true the view is added below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_company_weekly_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyWeeklyRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id still set to the ID that failed,
    // so a missing rv leaves id as R.id.rv.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentCompanyWeeklyRecommendBinding((LinearLayout) rootView, filter, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
