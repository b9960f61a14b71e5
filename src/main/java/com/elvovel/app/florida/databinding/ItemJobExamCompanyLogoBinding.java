/*
 * Binds the item_job_exam_company_logo layout: a ConstraintLayout root with one AppCompatImageView
 * for the logo. Callers inflate through either overload, which funnels into bind, or pass an
 * existing root to bind. bind resolves the image child by id and returns the holder, or throws a
 * NullPointerException naming that id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemJobExamCompanyLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  private ItemJobExamCompanyLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompanyLogo) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobExamCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobExamCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this item's root. Attaching afterwards
    // when asked keeps the parent's layout params while still handing bind the right view.
    View root = inflater.inflate(R.layout.item_job_exam_company_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobExamCompanyLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers the children of rootView, not rootView itself, so the logo must sit
      // below the root element.
      AppCompatImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.ivCompanyLogo);
      if (ivCompanyLogo == null) {
        id = R.id.ivCompanyLogo;
        break missingId;
      }

      // Only reached once the image view was found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemJobExamCompanyLogoBinding((ConstraintLayout) rootView, ivCompanyLogo);
    }
    // The numeric id is turned back into a resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
