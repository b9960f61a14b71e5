/*
 * Ties the views of the fragment_home_company_list layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up four children by ID, wraps the
 * login container in its own nested binding, and returns the filled-in object or throws an error
 * naming the first ID it could not find. getRoot returns the root FrameLayout the fields were
 * bound from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentHomeCompanyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContentContainer;

  @NonNull
  public final LayoutNotifyLoginNewBinding llLoginContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final LoadMoreRecyclerView rvLoadMore;

  private FragmentHomeCompanyListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContentContainer,
      @NonNull LayoutNotifyLoginNewBinding llLoginContainer, @NonNull RecyclerView rvFilter,
      @NonNull LoadMoreRecyclerView rvLoadMore) {
    this.rootView = rootView;
    this.llContentContainer = llContentContainer;
    this.llLoginContainer = llLoginContainer;
    this.rvFilter = rvFilter;
    this.rvLoadMore = rvLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches; parent only supplies layout
    // params, and attaching is done below with addView. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompanyListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw, so the return inside is the only successful exit.
    missingId: {
      id = R.id.ll_content_container;
      LinearLayoutCompat llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      View llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }
      // The found view is the root of an included layout and is wrapped in its own binding, so its
      // children are reached through llLoginContainer.
      LayoutNotifyLoginNewBinding binding_llLoginContainer = LayoutNotifyLoginNewBinding.bind(llLoginContainer);

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_load_more;
      LoadMoreRecyclerView rvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeCompanyListBinding((FrameLayout) rootView, llContentContainer,
          binding_llLoginContainer, rvFilter, rvLoadMore);
    }
    // For example, if rv_filter is absent, id still holds R.id.rv_filter, and getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
