/*
 * Holds a reference to the single load-more list in the original questions layout, whose root is a
 * FrameLayout. Both inflate overloads finish in bind, which needs that list to be present and
 * otherwise throws.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentCompanyQuestionOriginalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView rvList;

  private FragmentCompanyQuestionOriginalBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyQuestionOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyQuestionOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_question_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyQuestionOriginalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // rv_list is the only required child, so any failure here reports rv_list.
    missingId: {
      id = R.id.rv_list;
      LoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a FrameLayout.
      return new FragmentCompanyQuestionOriginalBinding((FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
