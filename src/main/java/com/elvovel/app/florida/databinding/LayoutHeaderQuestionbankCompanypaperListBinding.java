/*
 * Binds the header layout for the company-paper list to typed fields. It inflates the layout or
 * wraps an existing view, then looks up the one required FrameLayout child by id. Both inflate
 * overloads end in bind, so the lookup and the missing-view check run on every path. A binding
 * exists only when the root is a ConstraintLayout holding that child.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHeaderQuestionbankCompanypaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeaderQuestionbankCompanypaperMore;

  private LayoutHeaderQuestionbankCompanypaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeaderQuestionbankCompanypaperMore) {
    this.rootView = rootView;
    this.flHeaderQuestionbankCompanypaperMore = flHeaderQuestionbankCompanypaperMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderQuestionbankCompanypaperListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderQuestionbankCompanypaperListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attach is false
    // here. Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_questionbank_companypaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderQuestionbankCompanypaperListBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before its lookup is tested, so after a break it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.fl_header_questionbank_companypaper_more;
      FrameLayout flHeaderQuestionbankCompanypaperMore = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderQuestionbankCompanypaperMore == null) {
        break missingId;
      }

      return new LayoutHeaderQuestionbankCompanypaperListBinding((ConstraintLayout) rootView,
          flHeaderQuestionbankCompanypaperMore);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
