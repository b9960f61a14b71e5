/*
 * Wraps the item_company_custom_info layout, whose only bound view is its LinearLayoutCompat root,
 * so there are no child fields to look up. Both inflate overloads pass the inflated view to bind,
 * which casts it and constructs the binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemCompanyCustomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemCompanyCustomInfoBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCustomInfoBinding bind(@NonNull View rootView) {
    // With no children to resolve, bind checks only for a null argument and throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
    // ClassCastException.
    return new ItemCompanyCustomInfoBinding((LinearLayoutCompat) rootView);
  }
}
