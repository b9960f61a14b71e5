/*
 * Binds the fragment_test_othertype layout, a LinearLayout root with a ListView child. inflate
 * builds the view tree and defers to bind. bind finds the list by ID and throws a
 * NullPointerException naming that ID if it is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentTestOthertypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView otherTypeList;

  /**
   * Refers to the root LinearLayout itself, so tipLayout and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout tipLayout;

  private FragmentTestOthertypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView otherTypeList, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.otherTypeList = otherTypeList;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestOthertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestOthertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_test_othertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestOthertypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otherTypeList;
      ListView otherTypeList = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeList == null) {
        break missingId;
      }

      // Obtained by casting the root instead of an ID lookup, so no missing-view check applies to
      // it.
      LinearLayout tipLayout = (LinearLayout) rootView;

      return new FragmentTestOthertypeBinding((LinearLayout) rootView, otherTypeList, tipLayout);
    }
    // Only the ListView lookup can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
