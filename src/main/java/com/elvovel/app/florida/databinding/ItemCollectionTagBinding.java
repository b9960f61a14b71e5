/*
 * Binds the item_collection_tag layout, whose root is a LinearLayout holding an ImageView and an
 * NCTextView. inflate creates the view tree and calls bind. bind looks up both children by id and
 * throws a NullPointerException that names the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemCollectionTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final NCTextView nctvTag;

  /**
   * Private, so each instance comes from bind after both children are found.
   */
  private ItemCollectionTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDelete,
      @NonNull NCTextView nctvTag) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.nctvTag = nctvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; if attachToParent is true, a non-null
    // parent is required for the addView call.
    View root = inflater.inflate(R.layout.item_collection_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up imDelete, which differs from the imgDelete id in the edit-tag layout; each
      // binding matches only its own layout's id.
      id = R.id.imDelete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.nctvTag;
      NCTextView nctvTag = ViewBindings.findChildViewById(rootView, id);
      if (nctvTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root class
      // throws ClassCastException here.
      return new ItemCollectionTagBinding((LinearLayout) rootView, imDelete, nctvTag);
    }
    // The id still holds the failed lookup, so the message names imDelete or nctvTag in full
    // resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
