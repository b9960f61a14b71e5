/*
 * Binds a search-related box: a ConstraintLayout root with a header TextView and a FlexboxLayout.
 * Either inflate overload inflates item_search_related_box and calls bind. bind looks up the
 * flexbox first and the header second, and returns the binding only when both exist. A missing
 * view leads to a NullPointerException naming the first ID that failed.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;

public final class ItemSearchRelatedBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flexbox container found via R.id.flexbox_history. The binding only holds the reference and
   * adds no children to it.
   */
  @NonNull
  public final FlexboxLayout flexboxHistory;

  @NonNull
  public final TextView tvHeader;

  private ItemSearchRelatedBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxHistory, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.flexboxHistory = flexboxHistory;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRelatedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRelatedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_related_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRelatedBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.flexbox_history;
      FlexboxLayout flexboxHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexboxHistory == null) {
        break missingId;
      }

      // Reached only after the flexbox was found. If both views are missing, the exception names
      // flexbox_history, not tv_header.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemSearchRelatedBoxBinding((ConstraintLayout) rootView, flexboxHistory, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
