package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_homev3_experience_aiinterview that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutHomev3ExperienceAiinterviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final TextView tvAiShowAll;

  private LayoutHomev3ExperienceAiinterviewBinding(@NonNull View rootView, @NonNull RecyclerView rvAi, @NonNull TextView tvAiShowAll) {
    this.rootView = rootView;
    this.rvAi = rvAi;
    this.tvAiShowAll = tvAiShowAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight into parent, which becomes the root.
   */
  @NonNull
  public static LayoutHomev3ExperienceAiinterviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent is refused here with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent at once, and parent itself is then bound, so the lookups
    // search all of parent's children, not only the ones just added.
    inflater.inflate(R.layout.layout_homev3_experience_aiinterview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomev3ExperienceAiinterviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view not found, and only
    // that one is named in the exception.
    missingId: {
      id = R.id.rv_ai;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.tv_ai_showAll;
      TextView tvAiShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAiShowAll == null) {
        break missingId;
      }

      return new LayoutHomev3ExperienceAiinterviewBinding(rootView, rvAi, tvAiShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
