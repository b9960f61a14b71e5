/*
 * Wraps the view tree inflated from the activity_coutry_code layout and exposes its single
 * id-bearing child, viewChild, as a typed field. Both inflate methods end in bind, which throws
 * naming the id when that child is absent.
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

public final class ActivityCoutryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewChild;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityCoutryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewChild) {
    this.rootView = rootView;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoutryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoutryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root; attaching is done
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coutry_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoutryCodeBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing, with its id kept in id.
    int id;
    missingId: {
      id = R.id.view_child;
      LinearLayout viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a root of that type or it throws
      // ClassCastException.
      return new ActivityCoutryCodeBinding((LinearLayout) rootView, viewChild);
    }
    // Reached only when view_child is absent; id still holds R.id.view_child, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
