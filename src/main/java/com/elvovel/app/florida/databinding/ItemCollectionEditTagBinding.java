/*
 * Binds the item_collection_edit_tag layout. It finds an ImageView and an NCTextView by id under a
 * ConstraintLayout root and keeps them in final fields. bind returns the holder only when both are
 * present; otherwise it throws a NullPointerException that names the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemCollectionEditTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Its type is NCTextView, so bind requires the view under nctvTag to be that class or a
   * subclass.
   */
  @NonNull
  public final NCTextView nctvTag;

  private ItemCollectionEditTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull NCTextView nctvTag) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.nctvTag = nctvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this item's root; attaching, when requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.item_collection_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionEditTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use camelCase, unlike most layouts here, so changing them means editing both the
      // layout and this lookup.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.nctvTag;
      NCTextView nctvTag = ViewBindings.findChildViewById(rootView, id);
      if (nctvTag == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemCollectionEditTagBinding((ConstraintLayout) rootView, imgDelete, nctvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
