/*
 * Binds the three child views of the elite-company home layout, a scroll-bar frame, a RecyclerView
 * and a plain view, to typed final fields, so callers do not need their own findViewById calls.
 * Both factories end in bind, which either returns a fully populated instance or throws naming the
 * first absent view; inflate first adds the layout's views into the given parent and then binds
 * the parent itself.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;

public final class LayoutHomeCompanyEliteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout scrollBar;

  @NonNull
  public final RecyclerView eliteCompany;

  @NonNull
  public final View viewPoint;

  private LayoutHomeCompanyEliteBinding(@NonNull View rootView, @NonNull FrameLayout scrollBar,
      @NonNull RecyclerView eliteCompany, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.scrollBar = scrollBar;
    this.eliteCompany = eliteCompany;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCompanyEliteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so code after the block only runs on a miss.
    missingId: {
      id = R.id.fl_scroll_bar;
      FrameLayout scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.rv_elite_company;
      RecyclerView eliteCompany = ViewBindings.findChildViewById(rootView, id);
      if (eliteCompany == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new LayoutHomeCompanyEliteBinding(rootView, scrollBar, eliteCompany, viewPoint);
    }
    // Lookups stop at the first null, so only one missing view is named even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeCompanyEliteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent, so bind
    // searches under parent and getRoot later returns parent rather than a separate inflated view.
    inflater.inflate(R.layout.layout_home_company_elite, parent);
    return bind(parent);
  }
}
