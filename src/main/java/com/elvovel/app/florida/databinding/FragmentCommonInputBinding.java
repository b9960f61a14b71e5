/*
 * Binds the fragment_common_input layout: a LinearLayout root holding one EditText. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up common_input_edit and
 * builds the binding, or throws a NullPointerException naming that id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCommonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonInputEdit;

  private FragmentCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonInputEdit) {
    this.rootView = rootView;
    this.commonInputEdit = commonInputEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root itself. The optional manual
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A single lookup. If common_input_edit is absent, control breaks out with id set to it.
    missingId: {
      id = R.id.common_input_edit;
      EditText commonInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (commonInputEdit == null) {
        break missingId;
      }

      // The root is cast only after the EditText is found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentCommonInputBinding((LinearLayout) rootView, commonInputEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
