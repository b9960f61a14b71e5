/*
 * Binds the fragment_annual_recruit_content_list layout, whose root is a LinearLayout holding a
 * single required LoadMoreRecyclerView. inflate creates the view tree and hands it to bind, which
 * finds the list by rv_list and stores it with the root. If the list is absent, bind throws a
 * NullPointerException carrying the resource name of rv_list.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

/**
 * 内容列表页面 ViewBinding
 */
public final class FragmentAnnualRecruitContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FragmentAnnualRecruitContentListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LoadMoreRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAnnualRecruitContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualRecruitContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_annual_recruit_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualRecruitContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentAnnualRecruitContentListBinding((LinearLayout) rootView, recyclerView);
    }
    // At this point id can only be R.id.rv_list, the single lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
