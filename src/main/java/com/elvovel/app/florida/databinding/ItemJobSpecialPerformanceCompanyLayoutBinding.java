/*
 * Binds the item_job_special_performance_company_layout views: a ConstraintLayout root with a
 * OneLineTagLayout for tags, an ImageView for the logo and two NCTextViews for the invite count
 * and name. Both inflate overloads create the root unattached, attach it on request, and pass it
 * to bind. bind resolves the four children by camelCase id in order and throws at the first one
 * absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout;

public final class ItemJobSpecialPerformanceCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneLineTagLayout flCompanyTag;

  @NonNull
  public final ImageView ivCompanyLogoImg;

  @NonNull
  public final NCTextView nctvCompanyInviteCount;

  @NonNull
  public final NCTextView nctvCompanyName;

  private ItemJobSpecialPerformanceCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneLineTagLayout flCompanyTag, @NonNull ImageView ivCompanyLogoImg,
      @NonNull NCTextView nctvCompanyInviteCount, @NonNull NCTextView nctvCompanyName) {
    this.rootView = rootView;
    this.flCompanyTag = flCompanyTag;
    this.ivCompanyLogoImg = ivCompanyLogoImg;
    this.nctvCompanyInviteCount = nctvCompanyInviteCount;
    this.nctvCompanyName = nctvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSpecialPerformanceCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSpecialPerformanceCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind this item's root while still using the parent's
    // layout params. addView is then called only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_job_special_performance_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSpecialPerformanceCompanyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is flCompanyTag, ivCompanyLogoImg, nctvCompanyInviteCount, nctvCompanyName.
      // If the tag layout and the name are both absent, the error names flCompanyTag, since it is
      // checked first.
      OneLineTagLayout flCompanyTag = ViewBindings.findChildViewById(rootView, R.id.flCompanyTag);
      if (flCompanyTag == null) {
        id = R.id.flCompanyTag;
        break missingId;
      }

      ImageView ivCompanyLogoImg = ViewBindings.findChildViewById(rootView, R.id.ivCompanyLogoImg);
      if (ivCompanyLogoImg == null) {
        id = R.id.ivCompanyLogoImg;
        break missingId;
      }

      // findChildViewById returns the view typed as NCTextView. The id must belong to a view of
      // that type, or the assignment fails with a ClassCastException.
      NCTextView nctvCompanyInviteCount = ViewBindings.findChildViewById(rootView, R.id.nctvCompanyInviteCount);
      if (nctvCompanyInviteCount == null) {
        id = R.id.nctvCompanyInviteCount;
        break missingId;
      }

      NCTextView nctvCompanyName = ViewBindings.findChildViewById(rootView, R.id.nctvCompanyName);
      if (nctvCompanyName == null) {
        id = R.id.nctvCompanyName;
        break missingId;
      }

      // Reached only when all four children are found; the ConstraintLayout cast then requires the
      // layout's top element to be of that type.
      return new ItemJobSpecialPerformanceCompanyLayoutBinding((ConstraintLayout) rootView,
          flCompanyTag, ivCompanyLogoImg, nctvCompanyInviteCount, nctvCompanyName);
    }
    // The stored id is turned into its package:id/entry name, so the message shows which of the
    // four views is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
