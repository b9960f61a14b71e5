/*
 * Wraps the fragment_homev2_recommend layout, whose FrameLayout root contains a RecyclerView with
 * ID rv_recommend_homev2. Inflation goes through the three-argument inflate, which hands the
 * inflated root to bind. bind either returns a holder with the RecyclerView found or throws, never
 * a partial binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentHomev2RecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendHomev2;

  private FragmentHomev2RecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRecommendHomev2) {
    this.rootView = rootView;
    this.rvRecommendHomev2 = rvRecommendHomev2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev2RecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates the layout detached, with no parent and so no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev2RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homev2_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev2RecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recommend_homev2;
      // findChildViewById searches below rootView, not rootView itself. A null result means the
      // layout lacks that ID and jumps to the error path.
      RecyclerView rvRecommendHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendHomev2 == null) {
        break missingId;
      }

      return new FragmentHomev2RecommendBinding((FrameLayout) rootView, rvRecommendHomev2);
    }
    // This is reached only through the break above. getResourceName turns the int ID back into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
