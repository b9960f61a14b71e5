/*
 * Wraps a layout whose root is a single TextView with no children to look up, so bind only checks
 * for null and casts. Both inflate overloads inflate the layout unattached, add it to the parent
 * if asked, and pass the root to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class LayoutFooterQuestionbankCompanypaperListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutFooterQuestionbankCompanypaperListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterQuestionbankCompanypaperListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterQuestionbankCompanypaperListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so the TextView itself reaches bind. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_footer_questionbank_companypaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterQuestionbankCompanypaperListBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". This check replaces the id lookups used
    // when a layout has children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root of the inflated layout is not a TextView.
    TextView view = (TextView) rootView;
    return new LayoutFooterQuestionbankCompanypaperListBinding(view);
  }
}
