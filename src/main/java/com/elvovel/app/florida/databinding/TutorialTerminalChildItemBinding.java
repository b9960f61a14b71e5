/*
 * Binds one child row of the tutorial_terminal_child_item layout: a LinearLayout root with a
 * nested LinearLayout, a title TextView and two plain Views. Both inflate overloads pass the new
 * tree to bind, which finds the four children in order and constructs the binding only when each
 * one is present. The first absent child stops the search and is reported by resource name in a
 * NullPointerException.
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

public final class TutorialTerminalChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View childBottomline;

  /**
   * A separate view from the root: getRoot returns the outer LinearLayout, while this field holds
   * the child found under child_item_layout.
   */
  @NonNull
  public final LinearLayout childItemLayout;

  @NonNull
  public final View childLeftline;

  @NonNull
  public final TextView childTitle;

  private TutorialTerminalChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull View childBottomline, @NonNull LinearLayout childItemLayout,
      @NonNull View childLeftline, @NonNull TextView childTitle) {
    this.rootView = rootView;
    this.childBottomline = childBottomline;
    this.childItemLayout = childItemLayout;
    this.childLeftline = childLeftline;
    this.childTitle = childTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialTerminalChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, which the caller adds where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialTerminalChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root; attaching through addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_terminal_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialTerminalChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_bottomline;
      View childBottomline = ViewBindings.findChildViewById(rootView, id);
      if (childBottomline == null) {
        break missingId;
      }

      id = R.id.child_item_layout;
      LinearLayout childItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (childItemLayout == null) {
        break missingId;
      }

      id = R.id.child_leftline;
      View childLeftline = ViewBindings.findChildViewById(rootView, id);
      if (childLeftline == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      return new TutorialTerminalChildItemBinding((LinearLayout) rootView, childBottomline,
          childItemLayout, childLeftline, childTitle);
    }
    // If child_leftline is missing, id still equals child_leftline here, and child_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
