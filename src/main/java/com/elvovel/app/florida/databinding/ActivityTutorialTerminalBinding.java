/*
 * Binds the activity_tutorial_terminal layout, a LinearLayout root holding one ExpandableListView.
 * The inflate overloads build the tree and pass it to bind, which returns the binding or throws
 * naming the id when the list is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityTutorialTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView catelist;

  private ActivityTutorialTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView catelist) {
    this.rootView = rootView;
    this.catelist = catelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; the add is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_tutorial_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialTerminalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.catelist;
      // A match on the root itself does not count; only views below it are searched.
      ExpandableListView catelist = ViewBindings.findChildViewById(rootView, id);
      if (catelist == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // here.
      return new ActivityTutorialTerminalBinding((LinearLayout) rootView, catelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
