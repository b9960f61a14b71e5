/*
 * Holds typed references to the views of the layout_notify_login_new resource, whose root is a
 * LinearLayout. Both inflate overloads turn the resource into a view tree and pass its root to
 * bind. bind resolves the single button child by id and builds the holder. If the child is absent,
 * it throws instead of returning a partial binding.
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

public final class LayoutNotifyLoginNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoLoginBtn;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up, so this field has no id lookup of its own.
   */
  @NonNull
  public final LinearLayout llNotifyLoginNew;

  private LayoutNotifyLoginNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotoLoginBtn, @NonNull LinearLayout llNotifyLoginNew) {
    this.rootView = rootView;
    this.gotoLoginBtn = gotoLoginBtn;
    this.llNotifyLoginNew = llNotifyLoginNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets the inflater use parent to build layout params, while
    // this method decides about attaching. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_notify_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.goto_login_btn;
      TextView gotoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginBtn == null) {
        break missingId;
      }

      LinearLayout llNotifyLoginNew = (LinearLayout) rootView;

      return new LayoutNotifyLoginNewBinding((LinearLayout) rootView, gotoLoginBtn,
          llNotifyLoginNew);
    }
    // This point is reached only through the break, so id still holds goto_login_btn, the lookup
    // that failed, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
