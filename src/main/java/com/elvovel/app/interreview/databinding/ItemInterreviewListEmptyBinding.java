/*
 * Holds typed references to the child views of the item_interreview_list_empty layout, so callers
 * do not have to look them up again. Both inflate overloads end in bind, and bind can also be
 * called on an existing view. bind checks each required child by id in a fixed order and stops at
 * the first one it cannot find. The root is kept twice: as rootView behind getRoot, and as the
 * public rootRralLayout.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTipsLinearLayout;

public final class ItemInterreviewListEmptyBinding implements ViewBinding {
  @NonNull
  private final ErrorTipsLinearLayout rootView;

  @NonNull
  public final ImageView ivErrorTips;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llErrorContainer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ErrorTipsLinearLayout rootRralLayout;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvErrorTipsRefresh;

  private ItemInterreviewListEmptyBinding(@NonNull ErrorTipsLinearLayout rootView,
      @NonNull ImageView ivErrorTips, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llErrorContainer, @NonNull ErrorTipsLinearLayout rootRralLayout,
      @NonNull TextView tvErrorTips, @NonNull TextView tvErrorTipsRefresh) {
    this.rootView = rootView;
    this.ivErrorTips = ivErrorTips;
    this.llEmptyContainer = llEmptyContainer;
    this.llErrorContainer = llErrorContainer;
    this.rootRralLayout = rootRralLayout;
    this.tvErrorTips = tvErrorTips;
    this.tvErrorTipsRefresh = tvErrorTipsRefresh;
  }

  @Override
  @NonNull
  public ErrorTipsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterreviewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself. Attaching is
    // done separately with addView. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_interreview_list_empty, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewListEmptyBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break out of the labeled block leaves id naming
    // the first view not found. For example, if iv_error_tips and both containers are present but
    // tv_error_tips is absent, the message ends with the resource name of R.id.tv_error_tips.
    int id;
    missingId: {
      id = R.id.iv_error_tips;
      ImageView ivErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorTips == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.ll_error_container;
      LinearLayout llErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llErrorContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root of another type throws ClassCastException here, after three lookups have
      // already succeeded.
      ErrorTipsLinearLayout rootRralLayout = (ErrorTipsLinearLayout) rootView;

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_error_tips_refresh;
      TextView tvErrorTipsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipsRefresh == null) {
        break missingId;
      }

      return new ItemInterreviewListEmptyBinding((ErrorTipsLinearLayout) rootView, ivErrorTips,
          llEmptyContainer, llErrorContainer, rootRralLayout, tvErrorTips, tvErrorTipsRefresh);
    }
    // Converts the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
