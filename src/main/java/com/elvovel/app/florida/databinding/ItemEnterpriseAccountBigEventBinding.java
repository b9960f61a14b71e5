/*
 * Gives typed access to the five child views of item_enterprise_account_big_event: two TextViews
 * and three plain Views. inflate creates the tree and defers to bind. bind looks the children up
 * in a fixed order and builds the binding only once all five are found. The first missing id ends
 * the search, and its resource name goes into the exception message.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemEnterpriseAccountBigEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final View viewFlowBar1;

  @NonNull
  public final View viewFlowBar2;

  @NonNull
  public final View viewFlowPointOut;

  /**
   * Private, so every instance has passed through bind's lookups and none of the five children is
   * null.
   */
  private ItemEnterpriseAccountBigEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvEventTime, @NonNull View viewFlowBar1,
      @NonNull View viewFlowBar2, @NonNull View viewFlowPointOut) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvEventTime = tvEventTime;
    this.viewFlowBar1 = viewFlowBar1;
    this.viewFlowBar2 = viewFlowBar2;
    this.viewFlowPointOut = viewFlowPointOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseAccountBigEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseAccountBigEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from the parent without adding the view. The
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_enterprise_account_big_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseAccountBigEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error message. If tv_content and view_flow_bar_2 were both
      // absent, only tv_content is reported, because the break skips the later lookups.
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, R.id.tv_event_time);
      if (tvEventTime == null) {
        id = R.id.tv_event_time;
        break missingId;
      }
      // The three flow views are fetched as plain View, so any widget type under these ids is
      // accepted.
      View viewFlowBar1 = ViewBindings.findChildViewById(rootView, R.id.view_flow_bar_1);
      if (viewFlowBar1 == null) {
        id = R.id.view_flow_bar_1;
        break missingId;
      }
      View viewFlowBar2 = ViewBindings.findChildViewById(rootView, R.id.view_flow_bar_2);
      if (viewFlowBar2 == null) {
        id = R.id.view_flow_bar_2;
        break missingId;
      }
      View viewFlowPointOut = ViewBindings.findChildViewById(rootView, R.id.view_flow_point_out);
      if (viewFlowPointOut == null) {
        id = R.id.view_flow_point_out;
        break missingId;
      }
      // If the layout's root is not a ConstraintLayout, this cast fails with ClassCastException
      // rather than the missing-view exception.
      return new ItemEnterpriseAccountBigEventBinding((ConstraintLayout) rootView, tvContent,
          tvEventTime, viewFlowBar1, viewFlowBar2, viewFlowPointOut);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
