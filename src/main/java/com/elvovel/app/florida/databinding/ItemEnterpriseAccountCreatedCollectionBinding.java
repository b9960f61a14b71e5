/*
 * Binds item_enterprise_account_created_collection: a LinearLayout root with one TextView,
 * collection_name. inflate creates the views and passes the root to bind. bind returns the binding
 * when the TextView is found and otherwise throws with the id's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemEnterpriseAccountCreatedCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionName;

  private ItemEnterpriseAccountCreatedCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionName) {
    this.rootView = rootView;
    this.collectionName = collectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseAccountCreatedCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseAccountCreatedCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is left to the
    // explicit addView so the same path serves both cases.
    View root = inflater.inflate(R.layout.item_enterprise_account_created_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseAccountCreatedCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      TextView collectionName = ViewBindings.findChildViewById(rootView, R.id.collection_name);
      if (collectionName == null) {
        id = R.id.collection_name;
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemEnterpriseAccountCreatedCollectionBinding((LinearLayout) rootView,
          collectionName);
    }
    // Only a failed lookup reaches here, and it has set id just before breaking out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
