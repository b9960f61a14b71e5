/*
 * Binds the activity_new_message layout: a ListView and an included empty-content layout wrapped
 * in its own EmptyContentBinding. inflate builds the tree and hands the root to bind, or bind
 * takes an existing tree. bind resolves both children and throws naming the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityNewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyContentBinding empty;

  @NonNull
  public final ListView userNameList;

  private ActivityNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyContentBinding empty, @NonNull ListView userNameList) {
    this.rootView = rootView;
    this.empty = empty;
    this.userNameList = userNameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root, with no parent and no attach.
   */
  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The empty view is checked and wrapped first. If user_name_list is then missing, that nested
    // binding is dropped and the message names user_name_list.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyContentBinding binding_empty = EmptyContentBinding.bind(empty);

      id = R.id.user_name_list;
      ListView userNameList = ViewBindings.findChildViewById(rootView, id);
      if (userNameList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityNewMessageBinding((LinearLayout) rootView, binding_empty, userNameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
