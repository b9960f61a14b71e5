/*
 * Binds a layout whose root is a LinearLayout holding the tvCompanyDesc text view. Both inflate
 * overloads inflate the layout detached and add the root to parent only when asked. bind then
 * checks for the text view and casts the root, throwing a NullPointerException with the resource
 * name when the text view is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutEnterpriseAccountDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyDesc;

  private LayoutEnterpriseAccountDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyDesc) {
    this.rootView = rootView;
    this.tvCompanyDesc = tvCompanyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseAccountDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseAccountDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. A true value
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_enterprise_account_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseAccountDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a view that is not a LinearLayout,
      // even when it contains tvCompanyDesc.
      return new LayoutEnterpriseAccountDescBinding((LinearLayout) rootView, tvCompanyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
