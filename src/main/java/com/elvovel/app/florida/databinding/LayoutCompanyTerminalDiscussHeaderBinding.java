/*
 * Binds the layout_company_terminal_discuss_header layout, a FrameLayout root holding one
 * CardTabIndicator. inflate creates the layout unattached, adds it to the parent only on request,
 * and hands the root to bind, which finds the indicator by id or throws naming the missing id.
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
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class LayoutCompanyTerminalDiscussHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a CardTabIndicator; bind casts the found view to this type, so another view class with
   * this id throws ClassCastException.
   */
  @NonNull
  public final CardTabIndicator rvTabList;

  private LayoutCompanyTerminalDiscussHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CardTabIndicator rvTabList) {
    this.rootView = rootView;
    this.rvTabList = rvTabList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalDiscussHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalDiscussHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches by hand below; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_company_terminal_discuss_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalDiscussHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its resource name.
    int id;
    missingId: {
      id = R.id.rv_tab_list;
      CardTabIndicator rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new LayoutCompanyTerminalDiscussHeaderBinding((FrameLayout) rootView, rvTabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
