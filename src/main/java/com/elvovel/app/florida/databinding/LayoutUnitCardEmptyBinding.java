/*
 * Binds the layout_unit_card_empty layout, whose root ConstraintLayout is exposed both through
 * getRoot and as clRoot. inflate creates a detached root, adds it to the parent only when
 * attachToParent is true, and binds the root. bind needs no lookup for clRoot because it is the
 * root view itself, then finds an ImageView and two LinearLayouts by ID, failing on the first that
 * is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUnitCardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBgHeaderRight;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final LinearLayout llUnitCardEmpty;

  private LayoutUnitCardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBgHeaderRight,
      @NonNull LinearLayout llMask, @NonNull LinearLayout llUnitCardEmpty) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBgHeaderRight = ivBgHeaderRight;
    this.llMask = llMask;
    this.llUnitCardEmpty = llUnitCardEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unit_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root itself, taken by cast rather than searched for; a root of another type
      // throws ClassCastException here, before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here each lookup sets id first so the shared error path can report which view was
      // missing.
      id = R.id.iv_bg_header_right;
      ImageView ivBgHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHeaderRight == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.ll_unit_card_empty;
      LinearLayout llUnitCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llUnitCardEmpty == null) {
        break missingId;
      }

      return new LayoutUnitCardEmptyBinding((ConstraintLayout) rootView, clRoot, ivBgHeaderRight,
          llMask, llUnitCardEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
