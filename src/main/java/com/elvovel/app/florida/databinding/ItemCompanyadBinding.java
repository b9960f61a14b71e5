/*
 * Binds a layout whose CardView root wraps a single ImageView found by the id iv_companyad. Both
 * inflate paths end in bind, which returns a binding only if that image is present inside the
 * root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCompanyadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCompanyad;

  /**
   * Holds the card and its image; both come from bind after the lookup succeeded, so neither is
   * null.
   */
  private ItemCompanyadBinding(@NonNull CardView rootView, @NonNull ImageView ivCompanyad) {
    this.rootView = rootView;
    this.ivCompanyad = ivCompanyad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card the parent's layout params. The
    // optional addView then attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_companyad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_companyad;
      ImageView ivCompanyad = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyad == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the image lookup has
      // already succeeded.
      return new ItemCompanyadBinding((CardView) rootView, ivCompanyad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
