/*
 * Wraps the business-info layout so callers get typed, non-null references to its grid, scope
 * container, scope text and copy-email text instead of looking each one up themselves. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order and builds a
 * holder whose fields are all final. getRoot returns the LinearLayout that every field sits under.
 * A layout missing any of the four ids fails inside bind with a NullPointerException that names
 * the resource, not later at first use.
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
import com.elvovel.app.florida.modules.company.customView.CompanyBusinessInfoGridView;

public final class LayoutCompanyTerminalBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyBusinessInfoGridView gridBusinessInfo;

  @NonNull
  public final LinearLayout llBusinessScope;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvCopyEmail;

  private LayoutCompanyTerminalBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyBusinessInfoGridView gridBusinessInfo,
      @NonNull LinearLayout llBusinessScope, @NonNull TextView tvBusinessScope,
      @NonNull TextView tvCopyEmail) {
    this.rootView = rootView;
    this.gridBusinessInfo = gridBusinessInfo;
    this.llBusinessScope = llBusinessScope;
    this.tvBusinessScope = tvBusinessScope;
    this.tvCopyEmail = tvCopyEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that the returned view is the layout's own root,
    // which is what bind needs. When a parent is given, it only supplies layout parameters.
    // Attaching is done by hand below, and passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_company_terminal_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalBusinessInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first id that was not found. The order of the lookups therefore decides which
    // name the error reports.
    missingId: {
      id = R.id.grid_business_info;
      CompanyBusinessInfoGridView gridBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (gridBusinessInfo == null) {
        break missingId;
      }

      id = R.id.ll_business_scope;
      LinearLayout llBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_business_scope;
      TextView tvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_copy_email;
      TextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutCompanyTerminalBusinessInfoBinding((LinearLayout) rootView, gridBusinessInfo,
          llBusinessScope, tvBusinessScope, tvCopyEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
