/*
 * Wraps a layout whose root is a CardTabIndicator with no bound children. Both inflate overloads
 * end in bind, which only checks and casts the root; the one-argument form inflates with no parent
 * and no attaching.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class LayoutCompanyEvaluateHeaderBinding implements ViewBinding {
  @NonNull
  private final CardTabIndicator rootView;

  private LayoutCompanyEvaluateHeaderBinding(@NonNull CardTabIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardTabIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // add below stays under the caller's control; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_company_evaluate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyEvaluateHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CardTabIndicator.
    return new LayoutCompanyEvaluateHeaderBinding((CardTabIndicator) rootView);
  }
}
