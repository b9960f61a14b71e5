/*
 * Gives typed access to the fragment_company_input layout: a LinearLayout root holding an EditText
 * and a RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the EditText and then the list by id. A missing view stops construction with a
 * NullPointerException naming it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCompanyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonInputEdit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCompanyInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonInputEdit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonInputEdit = commonInputEdit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind receives the inflated root and not the parent. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_company_input, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The EditText is looked up under the same R.id.common_input_edit constant as
    // FragmentCommonInputBinding uses, and then the list is looked up. If only recycler_view is
    // missing, id holds recycler_view when the block breaks.
    missingId: {
      id = R.id.common_input_edit;
      EditText commonInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (commonInputEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are found.
      return new FragmentCompanyInputBinding((LinearLayout) rootView, commonInputEdit, recyclerView);
    }
    // Reached only through a break, and turns the id of the missing view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
