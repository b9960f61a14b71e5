/*
 * Binds the fragment_recommend_page_job_tool layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the tree and passes it to bind. bind checks the single id and either returns the
 * instance or throws with that id's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentRecommendPageJobToolBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView toolRecyclerView;

  private FragmentRecommendPageJobToolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView toolRecyclerView) {
    this.rootView = rootView;
    this.toolRecyclerView = toolRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendPageJobToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendPageJobToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_recommend_page_job_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendPageJobToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With only one lookup, a failure always reports tool_recycler_view; a view with this id
      // that is not a RecyclerView throws ClassCastException instead.
      id = R.id.tool_recycler_view;
      RecyclerView toolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRecommendPageJobToolBinding((LinearLayout) rootView, toolRecyclerView);
    }
    // The name comes back in full form, for example package:id/tool_recycler_view, and is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
