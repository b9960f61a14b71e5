package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of item_evaluate_header_tags that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemEvaluateHeaderTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout mlfl;

  private ItemEvaluateHeaderTagsBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout mlfl) {
    this.rootView = rootView;
    this.mlfl = mlfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateHeaderTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateHeaderTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.item_evaluate_header_tags, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateHeaderTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this ID must be a FlexboxLayout, or the assignment throws
      // ClassCastException.
      id = R.id.mlfl;
      FlexboxLayout mlfl = ViewBindings.findChildViewById(rootView, id);
      if (mlfl == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new ItemEvaluateHeaderTagsBinding((LinearLayout) rootView, mlfl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
