/*
 * Binds the item_company_terminal_big_event layout: a ConstraintLayout root holding content text
 * of the app's NCTextView type, an event-time TextView and three plain views. Both inflate methods
 * hand the root to bind, which resolves the five children in declaration order and builds the
 * binding only when none is missing. Any absent child ends bind with a NullPointerException that
 * names its id, so every field on a returned binding is non-null.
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
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemCompanyTerminalBigEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as NCTextView, so the layout must use that class for tv_content, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NCTextView tvContent;

  @NonNull
  public final TextView tvEventTime;

  /**
   * The three flow views are held as plain View, so only View-level calls such as visibility or
   * background apply without a cast.
   */
  @NonNull
  public final View viewFlowBar1;

  @NonNull
  public final View viewFlowBar2;

  @NonNull
  public final View viewFlowPointOut;

  private ItemCompanyTerminalBigEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCTextView tvContent, @NonNull TextView tvEventTime, @NonNull View viewFlowBar1,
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
  public static ItemCompanyTerminalBigEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalBigEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, not in the inflater, so attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_company_terminal_big_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalBigEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    // Each id is set before its lookup. For example, if view_flow_bar_2 is absent, id already
    // holds R.id.view_flow_bar_2 and view_flow_point_out is never searched.
    missingId: {
      id = R.id.tv_content;
      NCTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.view_flow_bar_1;
      View viewFlowBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowBar1 == null) {
        break missingId;
      }

      id = R.id.view_flow_bar_2;
      View viewFlowBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowBar2 == null) {
        break missingId;
      }

      id = R.id.view_flow_point_out;
      View viewFlowPointOut = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowPointOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCompanyTerminalBigEventBinding((ConstraintLayout) rootView, tvContent,
          tvEventTime, viewFlowBar1, viewFlowBar2, viewFlowPointOut);
    }
    // Only reachable by a break; the resource name of id makes the message point at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
