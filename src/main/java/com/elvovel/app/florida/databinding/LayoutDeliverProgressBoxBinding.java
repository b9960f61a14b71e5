/*
 * Binds the four FrameLayout containers of the deliver progress box layout. inflate places the
 * layout's views into a required parent and binds that parent as the root. bind checks
 * fl_container_1 through fl_container_4 in that order and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutDeliverProgressBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final FrameLayout flContainer3;

  @NonNull
  public final FrameLayout flContainer4;

  private LayoutDeliverProgressBoxBinding(@NonNull View rootView,
      @NonNull FrameLayout flContainer1, @NonNull FrameLayout flContainer2,
      @NonNull FrameLayout flContainer3, @NonNull FrameLayout flContainer4) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.flContainer4 = flContainer4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view was passed to bind; after inflate that is the parent group.
    return rootView;
  }

  @NonNull
  public static LayoutDeliverProgressBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break the variable names exactly the
    // missing container. For example, it names fl_container_3 if the first two were found.
    missingId: {
      id = R.id.fl_container_1;
      FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.fl_container_2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.fl_container_3;
      FrameLayout flContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.fl_container_4;
      FrameLayout flContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer4 == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new LayoutDeliverProgressBoxBinding(rootView, flContainer1, flContainer2, flContainer3,
          flContainer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDeliverProgressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here, because the layout is added into it and it becomes the binding's
    // root. A null parent is rejected with the message "parent".
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(R.layout.layout_deliver_progress_box, parent);
    return bind(parent);
  }
}
