/*
 * Binds the fragment_country_code_selected layout, where the LinearLayout root and a RecyclerView
 * are the only views exposed. bind performs a single lookup, for the RecyclerView, then reuses the
 * root as contentLayout.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;

public final class FragmentCountryCodeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order differs from field order: recyclerView comes before contentLayout, so the
   * assignments match them by name.
   */
  private FragmentCountryCodeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that the later cast
    // requires.
    View root = inflater.inflate(R.layout.fragment_country_code_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodeSelectedBinding bind(@NonNull View rootView) {
    // A single id needs no labeled block; failure throws directly with the resource name.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root layout doubles as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // rootView and contentLayout receive the same object, so changes through either field affect
    // one view.
    return new FragmentCountryCodeSelectedBinding(contentLayout, recyclerView, contentLayout);
  }
}
