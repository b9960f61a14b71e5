/*
 * Binds the fragment_ai_experience_list layout, a FrameLayout root holding one required
 * LoadMoreRecyclerView found under rv_list. inflate builds the tree and forwards its root to bind,
 * which returns an instance or throws when the list is missing.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;

public final class FragmentAiExperienceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView list;

  private FragmentAiExperienceListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiExperienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always this layout's
    // root. A true flag adds that root to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_experience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiExperienceListBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the check throws directly and names rv_list.
    int id = R.id.rv_list;
    LoadMoreRecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new FragmentAiExperienceListBinding((FrameLayout) rootView, list);
  }
}
