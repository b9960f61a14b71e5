/*
 * A view binding for the activity_coutry_code layout, holding an EditText, an ImageView, a
 * RecyclerView and a TextView under a LinearLayout root. inflate creates the layout and hands the
 * root to bind. bind looks up the four ids in a fixed order and constructs the binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;

public final class ActivityCoutryCodeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only path in, so every field is non-null once constructed.
   */
  private ActivityCoutryCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClear, @NonNull RecyclerView rvCountry,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.rvCountry = rvCountry;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoutryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoutryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_coutry_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoutryCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fixed order is et_search, iv_search_clear, rv_country, tv_cancel; if both rv_country and
      // tv_cancel were missing, the message would name rv_country.
      id = R.id.et_search;
      // A view with this id but another class throws ClassCastException here, not the missing-view
      // error.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all four lookups found views.
      return new ActivityCoutryCodeBinding((LinearLayout) rootView, etSearch, ivSearchClear,
          rvCountry, tvCancel);
    }
    // id still holds the lookup that failed, turned into a resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
