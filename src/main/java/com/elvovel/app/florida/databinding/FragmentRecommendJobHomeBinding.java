/*
 * Binds the fragment_recommend_job_home layout, a ScrollView root with an apply text view and a
 * job info container. inflate creates the tree and passes its root to bind, which resolves both
 * ids in order and throws with the first missing one's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentRecommendJobHomeBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView gotoApply;

  @NonNull
  public final LinearLayout jobInfoLayout;

  private FragmentRecommendJobHomeBinding(@NonNull ScrollView rootView,
      @NonNull TextView gotoApply, @NonNull LinearLayout jobInfoLayout) {
    this.rootView = rootView;
    this.gotoApply = gotoApply;
    this.jobInfoLayout = jobInfoLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendJobHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToParent true also needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_recommend_job_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendJobHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // goto_apply is checked before job_info_layout, so if both are missing the error names
      // goto_apply.
      id = R.id.goto_apply;
      TextView gotoApply = ViewBindings.findChildViewById(rootView, id);
      if (gotoApply == null) {
        break missingId;
      }

      id = R.id.job_info_layout;
      LinearLayout jobInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoLayout == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException when the root is not a
      // ScrollView.
      return new FragmentRecommendJobHomeBinding((ScrollView) rootView, gotoApply, jobInfoLayout);
    }
    // Example: a root holding goto_apply but no job_info_layout produces a message ending in
    // id/job_info_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
