/*
 * Exposes six named children of the activity_user_page_background layout as typed final fields
 * beside its FrameLayout root. Both inflate overloads funnel into bind. bind looks up the six ids
 * under the root and either builds the binding or throws on the first id that is absent. Nothing
 * changes after construction.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityUserPageBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivLiveListBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rvBg;

  private ActivityUserPageBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivLiveListBack, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSave, @NonNull RecyclerView rvBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flTitle = flTitle;
    this.ivLiveListBack = ivLiveListBack;
    this.llContainer = llContainer;
    this.llSave = llSave;
    this.rvBg = rvBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a root with no container: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only when attachToRoot is false; passing parent here still
    // lets it build layout params for that parent. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_page_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPageBackgroundBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path; reaching the
    // return inside it means all six lookups found their view.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_live_list_back;
      ImageView ivLiveListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityUserPageBackgroundBinding((FrameLayout) rootView, clContainer, flTitle,
          ivLiveListBack, llContainer, llSave, rvBg);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view's id readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
