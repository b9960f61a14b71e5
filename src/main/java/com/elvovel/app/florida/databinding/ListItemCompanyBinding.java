/*
 * Holds typed references to a company list row: a text view and the row's own RelativeLayout root.
 * The inflate methods inflate the layout and pass it to bind. bind checks for the text view, then
 * reuses the root as the item container.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyTextview;

  @NonNull
  public final RelativeLayout itemRelative;

  private ListItemCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyTextview, @NonNull RelativeLayout itemRelative) {
    this.rootView = rootView;
    this.companyTextview = companyTextview;
    this.itemRelative = itemRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below does that instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so company_textview is the only ID the exception can name.
      id = R.id.company_textview;
      TextView companyTextview = ViewBindings.findChildViewById(rootView, id);
      if (companyTextview == null) {
        break missingId;
      }

      // item_relative is the root itself, so it is taken by cast, and itemRelative and getRoot()
      // return the same object.
      RelativeLayout itemRelative = (RelativeLayout) rootView;

      // If the root is not a RelativeLayout, the casts throw ClassCastException rather than the
      // missing-view error.
      return new ListItemCompanyBinding((RelativeLayout) rootView, companyTextview, itemRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
