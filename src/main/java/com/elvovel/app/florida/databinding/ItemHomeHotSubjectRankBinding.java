package com.elvovel.app.florida.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one rank row of the home hot subject card, bound onto the row view the rank layout
 * includes.
 */
public final class ItemHomeHotSubjectRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemHomeHotSubjectRankBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotSubjectRankBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here rather than when the binding
    // is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemHomeHotSubjectRankBinding(rootView);
  }
}
