/*
 * Binds the fragment_civil_banks layout, whose LinearLayout root contains a FrameLayout, a nested
 * LinearLayout and a LoadMoreRecyclerView, all required. inflate builds the tree and passes its
 * root to bind. bind resolves the three views in order and builds the instance only when every one
 * of them exists.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;

public final class FragmentCivilBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named list, this field is a FrameLayout bound from fl_list. The scrolling
   * LoadMoreRecyclerView is the banks field.
   */
  @NonNull
  public final FrameLayout list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LoadMoreRecyclerView banks;

  private FragmentCivilBanksBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout list,
      @NonNull LinearLayout listContainer, @NonNull LoadMoreRecyclerView banks) {
    this.rootView = rootView;
    this.list = list;
    this.listContainer = listContainer;
    this.banks = banks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCivilBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCivilBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so bind gets this layout's root and not the
    // parent. The flag is honoured afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_civil_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCivilBanksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so the exception identifies
    // the first missing one in the order fl_list, ll_list, rv_banks.
    missingId: {
      id = R.id.fl_list;
      FrameLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      LoadMoreRecyclerView banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      // The cast holds only when bind is given this layout's LinearLayout root.
      return new FragmentCivilBanksBinding((LinearLayout) rootView, list, listContainer, banks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
