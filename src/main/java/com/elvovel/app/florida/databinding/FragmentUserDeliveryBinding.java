/*
 * Binds the fragment_user_delivery layout, rooted in a FrameLayout, into one object exposing
 * eighteen child views. Four stems (check, delivery/deliver, pass, unlucky) each have a
 * FrameLayout, a label TextView, and an unread LinearLayout with an unread TextView; a container
 * frame and a RecyclerView stand apart. The inflate overloads create the tree and delegate to
 * bind. bind fetches every id in a fixed sequence and builds the object only if none is missing.
 * Otherwise it throws a NullPointerException carrying the missing resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * fl_check, fl_delivery, fl_pass and fl_unlucky line up with the tv_ labels and unread views of
   * the same stem. fl_container has no such partners.
   */
  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flDelivery;

  @NonNull
  public final FrameLayout flPass;

  @NonNull
  public final FrameLayout flUnlucky;

  /**
   * The unread views use the stem "deliver" while the frame and label use "delivery"; code must
   * refer to each id exactly as it is spelled here.
   */
  @NonNull
  public final LinearLayout llCheckUnread;

  @NonNull
  public final LinearLayout llDeliverUnread;

  @NonNull
  public final LinearLayout llPassUnread;

  @NonNull
  public final LinearLayout llUnluckyUnread;

  /**
   * The only list view in this layout, looked up under rv_delivery.
   */
  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckUnread;

  @NonNull
  public final TextView tvDeliverUnread;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassUnread;

  @NonNull
  public final TextView tvUnlucky;

  @NonNull
  public final TextView tvUnluckyUnread;

  /**
   * Many parameters share a type (five FrameLayouts, four LinearLayouts, eight TextViews), so a
   * misordered argument in bind would compile and silently wire the wrong view to a field. The
   * order of the call must match this list exactly.
   */
  private FragmentUserDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flDelivery, @NonNull FrameLayout flPass, @NonNull FrameLayout flUnlucky,
      @NonNull LinearLayout llCheckUnread, @NonNull LinearLayout llDeliverUnread,
      @NonNull LinearLayout llPassUnread, @NonNull LinearLayout llUnluckyUnread,
      @NonNull RecyclerView rvDelivery, @NonNull TextView tvCheck,
      @NonNull TextView tvCheckUnread, @NonNull TextView tvDeliverUnread,
      @NonNull TextView tvDelivery, @NonNull TextView tvPass, @NonNull TextView tvPassUnread,
      @NonNull TextView tvUnlucky, @NonNull TextView tvUnluckyUnread) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.flContainer = flContainer;
    this.flDelivery = flDelivery;
    this.flPass = flPass;
    this.flUnlucky = flUnlucky;
    this.llCheckUnread = llCheckUnread;
    this.llDeliverUnread = llDeliverUnread;
    this.llPassUnread = llPassUnread;
    this.llUnluckyUnread = llUnluckyUnread;
    this.rvDelivery = rvDelivery;
    this.tvCheck = tvCheck;
    this.tvCheckUnread = tvCheckUnread;
    this.tvDeliverUnread = tvDeliverUnread;
    this.tvDelivery = tvDelivery;
    this.tvPass = tvPass;
    this.tvPassUnread = tvPassUnread;
    this.tvUnlucky = tvUnlucky;
    this.tvUnluckyUnread = tvUnluckyUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here. The addView below performs any attach
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. With several views missing, only
      // the first in this order, such as fl_check before fl_container, appears in the exception.
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_delivery;
      FrameLayout flDelivery = ViewBindings.findChildViewById(rootView, id);
      if (flDelivery == null) {
        break missingId;
      }

      id = R.id.fl_pass;
      FrameLayout flPass = ViewBindings.findChildViewById(rootView, id);
      if (flPass == null) {
        break missingId;
      }

      id = R.id.fl_unlucky;
      FrameLayout flUnlucky = ViewBindings.findChildViewById(rootView, id);
      if (flUnlucky == null) {
        break missingId;
      }

      id = R.id.ll_check_unread;
      LinearLayout llCheckUnread = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUnread == null) {
        break missingId;
      }

      id = R.id.ll_deliver_unread;
      LinearLayout llDeliverUnread = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverUnread == null) {
        break missingId;
      }

      id = R.id.ll_pass_unread;
      LinearLayout llPassUnread = ViewBindings.findChildViewById(rootView, id);
      if (llPassUnread == null) {
        break missingId;
      }

      id = R.id.ll_unlucky_unread;
      LinearLayout llUnluckyUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnluckyUnread == null) {
        break missingId;
      }

      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_unread;
      TextView tvCheckUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUnread == null) {
        break missingId;
      }

      id = R.id.tv_deliver_unread;
      TextView tvDeliverUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverUnread == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_unread;
      TextView tvPassUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvPassUnread == null) {
        break missingId;
      }

      id = R.id.tv_unlucky;
      TextView tvUnlucky = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlucky == null) {
        break missingId;
      }

      id = R.id.tv_unlucky_unread;
      TextView tvUnluckyUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnluckyUnread == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout
      // root to be a FrameLayout.
      return new FragmentUserDeliveryBinding((FrameLayout) rootView, flCheck, flContainer,
          flDelivery, flPass, flUnlucky, llCheckUnread, llDeliverUnread, llPassUnread,
          llUnluckyUnread, rvDelivery, tvCheck, tvCheckUnread, tvDeliverUnread, tvDelivery, tvPass,
          tvPassUnread, tvUnlucky, tvUnluckyUnread);
    }
    // The resource name is resolved from the last id assigned before the break, e.g. a missing
    // tv_unlucky_unread yields a message ending in ":id/tv_unlucky_unread".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
