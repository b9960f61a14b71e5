/*
 * Attaches the home header layout's views directly into a caller-supplied parent and exposes the
 * RecyclerView found there as a typed field. inflate adds the layout's content to parent and then
 * binds parent itself, so getRoot returns that parent rather than a new view. bind alone can be
 * used on a view that already contains the layout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import java.util.Objects;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView homeRecyclerView1;

  private LayoutHomeHeaderBinding(@NonNull View rootView,
      @NonNull RecyclerView homeRecyclerView1) {
    this.rootView = rootView;
    this.homeRecyclerView1 = homeRecyclerView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with an NPE whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_home_header, parent);
    return LayoutHomeHeaderBinding.bind(parent);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.home_recycler_view_1;
      RecyclerView homeRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView1 == null) {
        break missingId;
      }

      return new LayoutHomeHeaderBinding(rootView, homeRecyclerView1);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
