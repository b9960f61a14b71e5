/*
 * Binds the fragment_expound_terminal_experience layout, a ConstraintLayout holding one
 * LoadMoreRecyclerView. The inflate overloads inflate the layout and pass its top view to bind.
 * bind finds the list by id and returns the binding, or throws with the id's name when the list is
 * absent.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;

public final class FragmentExpoundTerminalExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView rvRecommendExperience;

  private FragmentExpoundTerminalExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView rvRecommendExperience) {
    this.rootView = rootView;
    this.rvRecommendExperience = rvRecommendExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundTerminalExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundTerminalExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_expound_terminal_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundTerminalExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.rv_recommend_experience;
      LoadMoreRecyclerView rvRecommendExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendExperience == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentExpoundTerminalExperienceBinding((ConstraintLayout) rootView,
          rvRecommendExperience);
    }
    // Turns the int id into its package:type/entry resource name, with rv_recommend_experience as
    // the entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
