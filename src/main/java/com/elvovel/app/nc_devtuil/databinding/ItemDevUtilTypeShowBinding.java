/*
 * Wraps the inflated display item layout in a holder that exposes its LinearLayoutCompat root and
 * a single content TextView. The inflate overloads build the view and delegate to bind, which
 * performs the one child lookup.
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

public final class ItemDevUtilTypeShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  private ItemDevUtilTypeShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevUtilTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevUtilTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; attachment, if asked for, follows via addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dev_util_type_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevUtilTypeShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      // A missing tv_content breaks out with id still set, and its resource name then becomes part
      // of the NullPointerException message.
      if (content == null) {
        break missingId;
      }

      // Casting fails with ClassCastException for any other root type.
      return new ItemDevUtilTypeShowBinding((LinearLayoutCompat) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
