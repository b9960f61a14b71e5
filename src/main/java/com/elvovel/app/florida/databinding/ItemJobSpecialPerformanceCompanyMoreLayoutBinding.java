/*
 * Wraps the item_job_special_performance_company_more_layout layout. inflate builds the view tree
 * and passes it to bind. bind checks that the one required child, tv_more_company, exists and
 * casts the root to ConstraintLayout, and the resulting object holds both references for callers.
 * The constructor is private and both inflate overloads end in bind, so every instance comes from
 * a lookup that succeeded.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemJobSpecialPerformanceCompanyMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoreCompany;

  private ItemJobSpecialPerformanceCompanyMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoreCompany) {
    this.rootView = rootView;
    this.tvMoreCompany = tvMoreCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSpecialPerformanceCompanyMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSpecialPerformanceCompanyMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and attaching is
    // done by hand below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_special_performance_company_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSpecialPerformanceCompanyMoreLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.tv_more_company;
      TextView tvMoreCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCompany == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemJobSpecialPerformanceCompanyMoreLayoutBinding((ConstraintLayout) rootView,
          tvMoreCompany);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
