/*
 * Binds the item_job_search_empty_expand_tip_layout layout: an AppCompatImageView and an
 * NCTextView under a ConstraintLayout root. inflate creates the root and hands it to bind, which
 * resolves both children or throws naming the first missing id.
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
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemJobSearchEmptyExpandTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyTip;

  @NonNull
  public final NCTextView nctvEmptyTip;

  private ItemJobSearchEmptyExpandTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyTip, @NonNull NCTextView nctvEmptyTip) {
    this.rootView = rootView;
    this.ivEmptyTip = ivEmptyTip;
    this.nctvEmptyTip = nctvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSearchEmptyExpandTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSearchEmptyExpandTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params. attachToParent is applied by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_search_empty_expand_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSearchEmptyExpandTipLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // These ids are camelCase (ivEmptyTip, nctvEmptyTip), so renaming them in the layout means
      // changing these R references too.
      id = R.id.ivEmptyTip;
      AppCompatImageView ivEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTip == null) {
        break missingId;
      }

      id = R.id.nctvEmptyTip;
      NCTextView nctvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (nctvEmptyTip == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout for the cast,
      // or it throws ClassCastException.
      return new ItemJobSearchEmptyExpandTipLayoutBinding((ConstraintLayout) rootView, ivEmptyTip,
          nctvEmptyTip);
    }
    // After a break, id is the lookup that returned null. For example, if the image was found but
    // the text was not, it names nctvEmptyTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
