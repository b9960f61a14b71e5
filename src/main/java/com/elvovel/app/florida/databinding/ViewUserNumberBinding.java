/*
 * Binds the view_user_number layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the RecyclerView and the NCTextView by id and stores them with the
 * root in final fields. A missing view stops binding with a NullPointerException that names its
 * id, so a caller gets either a complete binding or none.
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
import com.elvovel.app.florida.common.view.NCTextView;

public final class ViewUserNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final NCTextView tvNumbers;

  private ViewUserNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNumbers, @NonNull NCTextView tvNumbers) {
    this.rootView = rootView;
    this.rvNumbers = rvNumbers;
    this.tvNumbers = tvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent; attaching happens separately below, which means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_user_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_numbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      NCTextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewUserNumberBinding((LinearLayout) rootView, rvNumbers, tvNumbers);
    }
    // id still holds the lookup that failed: if rv_numbers is found but tv_numbers is not, the
    // message names tv_numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
