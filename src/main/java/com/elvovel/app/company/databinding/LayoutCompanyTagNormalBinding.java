/*
 * Wraps the layout_company_tag_normal layout, whose whole content is a single TextView root. Bind
 * therefore does no child lookups: it checks for null and casts the root, and getRoot hands back
 * that TextView.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.company.R;

public final class LayoutCompanyTagNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCompanyTagNormalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTagNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTagNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent but is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_company_tag_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTagNormalBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new LayoutCompanyTagNormalBinding((TextView) rootView);
  }
}
