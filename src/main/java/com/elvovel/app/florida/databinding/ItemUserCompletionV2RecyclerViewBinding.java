/*
 * Binds the item_user_completion_v2_recycler_view layout, a LinearLayout, to fields for a delete
 * frame, normal and selected frames, and two plain TextView company labels. inflate creates the
 * tree and passes it to bind, which checks five ids in turn and builds the binding only if every
 * one is found. Callers then reach those views through the public final fields without further
 * lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemUserCompletionV2RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flNormalContainer;

  @NonNull
  public final FrameLayout flSelectedContainer;

  @NonNull
  public final TextView tvNormalCompany;

  @NonNull
  public final TextView tvSelectedCompany;

  private ItemUserCompletionV2RecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flNormalContainer,
      @NonNull FrameLayout flSelectedContainer, @NonNull TextView tvNormalCompany,
      @NonNull TextView tvSelectedCompany) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flNormalContainer = flNormalContainer;
    this.flSelectedContainer = flSelectedContainer;
    this.tvNormalCompany = tvNormalCompany;
    this.tvSelectedCompany = tvSelectedCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCompletionV2RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent layout params; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCompletionV2RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_user_completion_v2_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCompletionV2RecyclerViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the shared error below, naming the last id tried.
    int id;
    missingId: {
      // The check order fl_delete, fl_normal_container, fl_selected_container, tv_normal_company,
      // tv_selected_company decides which id a failure reports: with only the two company labels
      // missing, the message names tv_normal_company.
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_normal_container;
      FrameLayout flNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNormalContainer == null) {
        break missingId;
      }

      id = R.id.fl_selected_container;
      FrameLayout flSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedContainer == null) {
        break missingId;
      }

      id = R.id.tv_normal_company;
      TextView tvNormalCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCompany == null) {
        break missingId;
      }

      id = R.id.tv_selected_company;
      TextView tvSelectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCompany == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; past this point all five fields are
      // non-null.
      return new ItemUserCompletionV2RecyclerViewBinding((LinearLayout) rootView, flDelete,
          flNormalContainer, flSelectedContainer, tvNormalCompany, tvSelectedCompany);
    }
    // getResourceName turns the id of the failed lookup into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
