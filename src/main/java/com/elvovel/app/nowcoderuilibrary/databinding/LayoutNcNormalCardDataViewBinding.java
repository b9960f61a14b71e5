/*
 * Wraps the layout_nc_normal_card_data_view layout, which supplies one InfoDividerView with ID
 * idvNCNormalCardDataView. inflate adds the layout to the given parent and binds that parent, so
 * getRoot returns the caller's own parent. bind can be used on its own on any view that contains
 * that child.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.widgets.InfoDividerView;

public final class LayoutNcNormalCardDataViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InfoDividerView infoDividerView;

  private LayoutNcNormalCardDataViewBinding(@NonNull View rootView,
      @NonNull InfoDividerView infoDividerView) {
    this.rootView = rootView;
    this.infoDividerView = infoDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcNormalCardDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content goes into parent, and bind below then searches parent for the divider
    // view.
    inflater.inflate(R.layout.layout_nc_normal_card_data_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcNormalCardDataViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the labeled block has a single exit. If the lookup fails, id
      // already holds R.id.idvNCNormalCardDataView for the message.
      id = R.id.idvNCNormalCardDataView;
      InfoDividerView infoDividerView = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerView == null) {
        break missingId;
      }

      return new LayoutNcNormalCardDataViewBinding(rootView, infoDividerView);
    }
    // Produces the readable resource name that the exception text needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
