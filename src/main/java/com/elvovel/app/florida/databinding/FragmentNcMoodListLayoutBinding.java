/*
 * Binds the fragment_nc_mood_list_layout layout: a ConstraintLayout root, exposed both through
 * getRoot and as clRoot, holding an NCRefreshLayout and a list view. bind casts the root first,
 * then looks up the two children in order, and either returns the binding or throws naming the
 * first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentNcMoodListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NCRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerViewAtViewPager2 rvMoodList;

  private FragmentNcMoodListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull NCRefreshLayout rlRefresh,
      @NonNull RecyclerViewAtViewPager2 rvMoodList) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rlRefresh = rlRefresh;
    this.rvMoodList = rvMoodList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcMoodListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcMoodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself goes to bind; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_nc_mood_list_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcMoodListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // rl_refresh is checked first, so if both children are missing, it is the one named in the
      // exception.
      id = R.id.rl_refresh;
      NCRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_mood_list;
      RecyclerViewAtViewPager2 rvMoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvMoodList == null) {
        break missingId;
      }

      return new FragmentNcMoodListLayoutBinding((ConstraintLayout) rootView, clRoot, rlRefresh,
          rvMoodList);
    }
    // Builds the message from the resource name of the id that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
