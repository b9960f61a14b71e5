/*
 * Binds the view_radio_button layout, whose root is itself a RadioButton with no children to look
 * up, so the binding holds only that root. The inflate overloads delegate to bind, which checks
 * for null and casts.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ViewRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Private, so instances come only from bind after the null check and cast.
   */
  private ViewRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards so bind gets the RadioButton itself. Inflating with attach true
    // would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.view_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioButtonBinding bind(@NonNull View rootView) {
    // Needed because the annotation does not block null at run time. Casting null would succeed
    // and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRadioButtonBinding((RadioButton) rootView);
  }
}
