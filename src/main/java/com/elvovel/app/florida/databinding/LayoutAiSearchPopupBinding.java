/*
 * Binds the layout_ai_search_popup resource, a LinearLayout root, to three typed LinearLayout
 * children. inflate creates the tree and calls bind. bind finds each child by id in a fixed order,
 * then either builds the instance through the private constructor or throws a NullPointerException
 * naming the missing id.
 */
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

public final class LayoutAiSearchPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llHistory;

  private LayoutAiSearchPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llHistory) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llCollection = llCollection;
    this.llHistory = llHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiSearchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is left detached and parent.addView is never
    // called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView runs separately. With attachToParent true, a null
    // parent makes that addView call fail.
    View root = inflater.inflate(R.layout.layout_ai_search_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiSearchPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path with id still set to the lookup that returned null. For
    // example, if ll_add is found but ll_collection is not, the message names ll_collection and
    // ll_history is never searched.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      return new LayoutAiSearchPopupBinding((LinearLayout) rootView, llAdd, llCollection,
          llHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
