/*
 * Binds a register-process header item whose entire layout is a single ImageView, so no child
 * lookup by ID is needed. inflate creates that view, and bind casts it and stores the same object
 * as both the root and ivHeader.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemRegisterProcessHeadersBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHeader;

  private ItemRegisterProcessHeadersBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterProcessHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterProcessHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_process_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterProcessHeadersBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the ID lookup the other bindings use. A null root
    // therefore fails with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivHeader and rootView refer to the same instance, so changes made through either field
    // affect the one view.
    ImageView ivHeader = (ImageView) rootView;

    return new ItemRegisterProcessHeadersBinding((ImageView) rootView, ivHeader);
  }
}
