/*
 * Wraps a view tree inflated from list_item_test_other_type, with a LinearLayout root and one
 * required TextView, testItemTip. The inflate overloads create the tree and delegate to bind. bind
 * fails with a NullPointerException naming the id if the child is absent.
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

public final class ListItemTestOtherTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testItemTip;

  private ListItemTestOtherTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testItemTip) {
    this.rootView = rootView;
    this.testItemTip = testItemTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestOtherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. parent is still given to the inflater
   * with attach off, so the root gets layout params that match it.
   */
  @NonNull
  public static ListItemTestOtherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_test_other_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestOtherTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.test_item_tip;
      TextView testItemTip = ViewBindings.findChildViewById(rootView, id);
      if (testItemTip == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ListItemTestOtherTypeBinding((LinearLayout) rootView, testItemTip);
    }
    // id is the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
