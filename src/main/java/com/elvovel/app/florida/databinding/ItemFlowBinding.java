/*
 * Binds the item_flow layout: a ConstraintLayout root holding a FrameLayout content container and
 * three plain views, two bars and a point. inflate produces the tree and hands its root to bind.
 * bind fetches the four children by id in order and throws a NullPointerException that names the
 * first one it cannot find. When all four are present, it returns a binding that keeps fixed
 * references to them.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFlowContent;

  /**
   * This field and the other two are typed only as View. Any widget carrying the matching id
   * satisfies the lookup, and callers get only the View API without a cast.
   */
  @NonNull
  public final View viewFlowBar1;

  @NonNull
  public final View viewFlowBar2;

  @NonNull
  public final View viewFlowPoint;

  private ItemFlowBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFlowContent,
      @NonNull View viewFlowBar1, @NonNull View viewFlowBar2, @NonNull View viewFlowPoint) {
    this.rootView = rootView;
    this.flFlowContent = flFlowContent;
    this.viewFlowBar1 = viewFlowBar1;
    this.viewFlowBar2 = viewFlowBar2;
    this.viewFlowPoint = viewFlowPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the root manually applies parent's layout
    // params to the root but defers attachment to the flag. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flFlowContent;
      FrameLayout flFlowContent = ViewBindings.findChildViewById(rootView, id);
      if (flFlowContent == null) {
        break missingId;
      }

      // id is updated before each lookup, so a break leaves the failing id behind. For example, if
      // flFlowContent and viewFlowBar1 are found but viewFlowBar2 is not, the message names
      // viewFlowBar2.
      id = R.id.viewFlowBar1;
      View viewFlowBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowBar1 == null) {
        break missingId;
      }

      id = R.id.viewFlowBar2;
      View viewFlowBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowBar2 == null) {
        break missingId;
      }

      id = R.id.viewFlowPoint;
      View viewFlowPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowPoint == null) {
        break missingId;
      }

      // The root is cast only after all four children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemFlowBinding((ConstraintLayout) rootView, flFlowContent, viewFlowBar1,
          viewFlowBar2, viewFlowPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
