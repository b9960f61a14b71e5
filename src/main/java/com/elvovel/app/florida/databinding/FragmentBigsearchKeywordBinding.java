package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of fragment_bigsearch_keyword that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class FragmentBigsearchKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBigsearchKeyword;

  @NonNull
  public final TextView tvSearchCurrent;

  /**
   * Private: only bind creates instances, once both views are known to be present.
   */
  private FragmentBigsearchKeywordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBigsearchKeyword, @NonNull TextView tvSearchCurrent) {
    this.rootView = rootView;
    this.rvBigsearchKeyword = rvBigsearchKeyword;
    this.tvSearchCurrent = tvSearchCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but attached below by hand, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_bigsearch_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_bigsearch_keyword;
      RecyclerView rvBigsearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvBigsearchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_search_current;
      TextView tvSearchCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCurrent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBigsearchKeywordBinding((LinearLayout) rootView, rvBigsearchKeyword, tvSearchCurrent);
    }
    // Only reached when a view above was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
