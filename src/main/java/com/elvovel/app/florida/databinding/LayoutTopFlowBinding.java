/*
 * Gives typed access to the layout_top_flow views: a divider view, a FlexboxLayout, a LinearLayout
 * and two TextViews. inflate merges the layout into a caller-supplied parent and binds against
 * that parent, so the parent is the root returned by getRoot. bind fetches the five views in
 * declaration order; the first absent one stops the search and raises an exception naming its ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class LayoutTopFlowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerTopFlowPopwindow;

  @NonNull
  public final FlexboxLayout flTopFlowPopwindow;

  @NonNull
  public final LinearLayout llTopFlowPopwindowButton;

  @NonNull
  public final TextView tvTopFlowPopwindowConfirm;

  @NonNull
  public final TextView tvTopFlowPopwindowReset;

  private LayoutTopFlowBinding(@NonNull View rootView, @NonNull View dividerTopFlowPopwindow,
      @NonNull FlexboxLayout flTopFlowPopwindow, @NonNull LinearLayout llTopFlowPopwindowButton,
      @NonNull TextView tvTopFlowPopwindowConfirm, @NonNull TextView tvTopFlowPopwindowReset) {
    this.rootView = rootView;
    this.dividerTopFlowPopwindow = dividerTopFlowPopwindow;
    this.flTopFlowPopwindow = flTopFlowPopwindow;
    this.llTopFlowPopwindowButton = llTopFlowPopwindowButton;
    this.tvTopFlowPopwindowConfirm = tvTopFlowPopwindowConfirm;
    this.tvTopFlowPopwindowReset = tvTopFlowPopwindowReset;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is not optional here; it receives the inflated views
    // and then serves as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_top_flow, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id set to the
    // missing view's ID, while success exits by returning.
    missingId: {
      id = R.id.divider_top_flow_popwindow;
      View dividerTopFlowPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopFlowPopwindow == null) {
        break missingId;
      }

      id = R.id.fl_top_flow_popwindow;
      // The lookup result is typed by the variable it is assigned to, so a view of another class
      // under this ID would fail with a ClassCastException rather than return null.
      FlexboxLayout flTopFlowPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (flTopFlowPopwindow == null) {
        break missingId;
      }

      id = R.id.ll_top_flow_popwindow_button;
      LinearLayout llTopFlowPopwindowButton = ViewBindings.findChildViewById(rootView, id);
      if (llTopFlowPopwindowButton == null) {
        break missingId;
      }

      id = R.id.tv_top_flow_popwindow_confirm;
      TextView tvTopFlowPopwindowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFlowPopwindowConfirm == null) {
        break missingId;
      }

      id = R.id.tv_top_flow_popwindow_reset;
      TextView tvTopFlowPopwindowReset = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFlowPopwindowReset == null) {
        break missingId;
      }

      return new LayoutTopFlowBinding(rootView, dividerTopFlowPopwindow, flTopFlowPopwindow,
          llTopFlowPopwindowButton, tvTopFlowPopwindowConfirm, tvTopFlowPopwindowReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
