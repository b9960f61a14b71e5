/*
 * Wraps the null_item layout, whose LinearLayout root is bound with no child fields. bind
 * therefore looks nothing up. It only checks for null and casts the root.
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

public final class NullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NullItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so the returned view is the item root itself. It is attached
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NullItemBinding bind(@NonNull View rootView) {
    // This runtime check enforces the @NonNull contract with an explicit NullPointerException,
    // since no child lookup would otherwise touch rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NullItemBinding((LinearLayout) rootView);
  }
}
