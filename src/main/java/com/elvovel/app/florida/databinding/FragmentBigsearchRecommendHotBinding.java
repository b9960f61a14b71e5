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

/**
 * Holds the views of fragment_bigsearch_recommend_hot that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class FragmentBigsearchRecommendHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBigsearchRecommendHot;

  /**
   * Private: instances come only from bind, after the RecyclerView has been found.
   */
  private FragmentBigsearchRecommendHotBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvBigsearchRecommendHot) {
    this.rootView = rootView;
    this.rvBigsearchRecommendHot = rvBigsearchRecommendHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_bigsearch_recommend_hot, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports this one ID.
    missingId: {
      id = R.id.rv_bigsearch_recommend_hot;
      RecyclerView rvBigsearchRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (rvBigsearchRecommendHot == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; another root type throws ClassCastException.
      return new FragmentBigsearchRecommendHotBinding((FrameLayout) rootView, rvBigsearchRecommendHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
