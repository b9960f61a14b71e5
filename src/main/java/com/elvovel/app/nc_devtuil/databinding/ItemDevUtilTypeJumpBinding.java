/*
 * Wraps the inflated jump item layout in a holder exposing its LinearLayoutCompat root and two
 * TextViews, content and desc. Callers reach bind either directly or through the inflate
 * overloads. bind resolves both text views once, so later reads are plain field accesses.
 */
package com.elvovel.app.nc_devtuil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_devtuil.R;

public final class ItemDevUtilTypeJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  private ItemDevUtilTypeJumpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content, @NonNull TextView desc) {
    this.rootView = rootView;
    this.content = content;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevUtilTypeJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevUtilTypeJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dev_util_type_jump, parent, false);
    // The inflater was told not to attach, so this is the only attach step, and parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevUtilTypeJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only after tv_content was found; overwriting id keeps the failure message tied to
      // whichever lookup came up empty.
      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ItemDevUtilTypeJumpBinding((LinearLayoutCompat) rootView, content, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
