/*
 * Wraps the more-offer-info layout by its LinearLayout root alone, since no child view is bound.
 * inflate creates the root without attaching it, adds it to parent when attachToParent is true,
 * and hands it to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class LayoutStudyMoreOfferInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStudyMoreOfferInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyMoreOfferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyMoreOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here lets parent supply layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_study_more_offer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyMoreOfferInfoBinding bind(@NonNull View rootView) {
    // A null root throws with message rootView. A non-LinearLayout root throws ClassCastException
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStudyMoreOfferInfoBinding((LinearLayout) rootView);
  }
}
