/*
 * Binds the item_special_performance_title_layou tree, a ConstraintLayout root with one required
 * text view. inflate builds the tree and delegates to bind, which returns a filled holder or
 * throws naming the missing ID.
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

import com.elvovel.app.florida.R;

public final class ItemSpecialPerformanceTitleLayouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nvtvSpecialPerformanceTitle;

  private ItemSpecialPerformanceTitleLayouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nvtvSpecialPerformanceTitle) {
    this.rootView = rootView;
    this.nvtvSpecialPerformanceTitle = nvtvSpecialPerformanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPerformanceTitleLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPerformanceTitleLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can provide layout params, and a true attach
    // flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_special_performance_title_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPerformanceTitleLayouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a break here always reports this ID.
      id = R.id.nvtvSpecialPerformanceTitle;
      TextView nvtvSpecialPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (nvtvSpecialPerformanceTitle == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing title is reported before a
      // wrong root type would be.
      return new ItemSpecialPerformanceTitleLayouBinding((ConstraintLayout) rootView,
          nvtvSpecialPerformanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
