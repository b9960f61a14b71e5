/*
 * Binds the fragment_user_job_list layout, whose FrameLayout root holds one
 * RecyclerViewAtViewPager2 with id rv_list. inflate creates the tree and passes its root to bind.
 * bind checks for the list and wraps it with the root, or throws a NullPointerException naming the
 * missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentUserJobListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  private FragmentUserJobListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params here. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserJobListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This block has a single lookup and a single break, so a failure here always reports
      // rv_list.
      id = R.id.rv_list;
      RecyclerViewAtViewPager2 rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentUserJobListBinding((FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
