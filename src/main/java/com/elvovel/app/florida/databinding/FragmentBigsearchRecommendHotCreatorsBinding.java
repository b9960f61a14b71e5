package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of fragment_bigsearch_recommend_hot_creators that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class FragmentBigsearchRecommendHotCreatorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHeaderBg;

  /**
   * Private: only bind calls this, with both views already checked for null.
   */
  private FragmentBigsearchRecommendHotCreatorsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivHeaderBg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivHeaderBg = ivHeaderBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchRecommendHotCreatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotCreatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation, so bind gets the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_bigsearch_recommend_hot_creators, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; null here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotCreatorsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so a break reports the first missing view.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentBigsearchRecommendHotCreatorsBinding((FrameLayout) rootView, flContainer, ivHeaderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
