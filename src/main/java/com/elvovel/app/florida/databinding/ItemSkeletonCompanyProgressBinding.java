/*
 * Wraps the item_skeleton_company_progress layout, a ConstraintLayout root with two LinearLayouts
 * and one plain View. bind looks up ll_info, ll_tag and view_item_skeleton_job_title in that order
 * and stops at the first one that is absent. Only when all three are found does it build the
 * holder. The inflate overloads reach the same bind after inflating.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemSkeletonCompanyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItemSkeletonJobTitle;

  private ItemSkeletonCompanyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llTag,
      @NonNull View viewItemSkeletonJobTitle) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llTag = llTag;
    this.viewItemSkeletonJobTitle = viewItemSkeletonJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCompanyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCompanyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_company_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCompanyProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block gives all three lookups one throw site. Each failed lookup breaks out with
    // id still set to that lookup. For example, if ll_info is found but ll_tag is not, id holds
    // R.id.ll_tag and view_item_skeleton_job_title is never searched.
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

      id = R.id.view_item_skeleton_job_title;
      View viewItemSkeletonJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSkeletonJobTitle == null) {
        break missingId;
      }

      return new ItemSkeletonCompanyProgressBinding((ConstraintLayout) rootView, llInfo, llTag,
          viewItemSkeletonJobTitle);
    }
    // The name is looked up only on failure, so the success path does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
