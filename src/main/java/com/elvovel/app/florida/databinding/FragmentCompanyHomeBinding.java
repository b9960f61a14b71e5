/*
 * Binds the fragment_company_home layout: a LinearLayout root whose only bound child is a
 * RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * rvCompanyHome by id and builds the instance, or throws a NullPointerException naming the missing
 * id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCompanyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyHome;

  private FragmentCompanyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompanyHome) {
    this.rootView = rootView;
    this.rvCompanyHome = rvCompanyHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root that bind expects. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_company_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // One lookup. If rvCompanyHome is absent, the break leaves id set to it for the message.
    missingId: {
      id = R.id.rvCompanyHome;
      RecyclerView rvCompanyHome = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyHome == null) {
        break missingId;
      }

      // Reached only with the list found. The root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentCompanyHomeBinding((LinearLayout) rootView, rvCompanyHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
