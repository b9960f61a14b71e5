/*
 * Binds the fragment_cts_calendar_list layout: two FloatingActionButtons, a TextView, a
 * RecyclerView and an NCRefreshLayout under a FrameLayout root. Callers reach bind either directly
 * with an inflated view or through the inflate overloads, and bind resolves each child by id
 * before calling the private constructor. The recycler_view and swipe_container ids also appear in
 * the day-list binding, but each binding resolves them only within the tree it is given.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentCtsCalendarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatingAddActionBtn;

  @NonNull
  public final FloatingActionButton floatingTodayActionBtn;

  @NonNull
  public final TextView floatingTodayActionTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  /**
   * The two FloatingActionButton parameters share a type, so swapping them at the call in bind
   * would still compile and silently cross the add and today fields.
   */
  private FragmentCtsCalendarListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatingAddActionBtn,
      @NonNull FloatingActionButton floatingTodayActionBtn,
      @NonNull TextView floatingTodayActionTv, @NonNull RecyclerView recyclerView,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.floatingAddActionBtn = floatingAddActionBtn;
    this.floatingTodayActionBtn = floatingTodayActionBtn;
    this.floatingTodayActionTv = floatingTodayActionTv;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets layout params only when it is later added to a
   * container.
   */
  @NonNull
  public static FragmentCtsCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtsCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here. The addView below is what attaches, and it needs
    // parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_cts_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtsCalendarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both floating_today_action_tv
    // and recycler_view are missing, only floating_today_action_tv is reported.
    missingId: {
      id = R.id.floating_add_action_btn;
      FloatingActionButton floatingAddActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingAddActionBtn == null) {
        break missingId;
      }

      id = R.id.floating_today_action_btn;
      FloatingActionButton floatingTodayActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingTodayActionBtn == null) {
        break missingId;
      }

      id = R.id.floating_today_action_tv;
      TextView floatingTodayActionTv = ViewBindings.findChildViewById(rootView, id);
      if (floatingTodayActionTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a FrameLayout
      // surfaces here as ClassCastException rather than as a missing-id error.
      return new FragmentCtsCalendarListBinding((FrameLayout) rootView, floatingAddActionBtn,
          floatingTodayActionBtn, floatingTodayActionTv, recyclerView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
