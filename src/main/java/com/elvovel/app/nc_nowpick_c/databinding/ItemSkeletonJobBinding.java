/*
 * Wraps the item_skeleton_job layout. inflate builds it, optionally attaches it to a parent, and
 * passes the root to bind. bind finds four required children by id and fails with the name of the
 * first one missing, so the holder's fields and its ConstraintLayout root are all non-null.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class ItemSkeletonJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTagP1;

  @NonNull
  public final View viewItemSkeletonJobTitle;

  private ItemSkeletonJobBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llTagP1,
      @NonNull View viewItemSkeletonJobTitle) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llTag = llTag;
    this.llTagP1 = llTagP1;
    this.viewItemSkeletonJobTitle = viewItemSkeletonJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonJobBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the view is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The view is added afterward with
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_skeleton_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonJobBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing child. The order of
    // lookups decides which child is reported when several are absent.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_p1;
      LinearLayout llTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (llTagP1 == null) {
        break missingId;
      }

      id = R.id.view_item_skeleton_job_title;
      View viewItemSkeletonJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonJobTitle == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, and the cast requires the root to be
      // a ConstraintLayout.
      return new ItemSkeletonJobBinding((ConstraintLayout) rootView, llInfo, llTag, llTagP1,
          viewItemSkeletonJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
