/*
 * Wraps the view tree inflated from the activity_dialog layout and exposes its one id-bearing
 * child, a FrameLayout held in flActivityDialogContent. Both inflate methods end in bind, which
 * throws naming the id if that child is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActivityDialogContent;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flActivityDialogContent) {
    this.rootView = rootView;
    this.flActivityDialogContent = flActivityDialogContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root rather than parent;
    // when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing, with its id kept in id.
    int id;
    missingId: {
      id = R.id.fl_activity_dialog_content;
      FrameLayout flActivityDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flActivityDialogContent == null) {
        break missingId;
      }

      // Both the root and the child are FrameLayouts; the cast throws ClassCastException if the
      // root passed to bind is some other type.
      return new ActivityDialogBinding((FrameLayout) rootView, flActivityDialogContent);
    }
    // Reached only when fl_activity_dialog_content is absent; getResourceName turns the kept id
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
