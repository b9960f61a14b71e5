/*
 * Wraps an error tips layout whose root is an ErrorTipsLinearLayout holding an image and two text
 * views. inflate builds the tree from the layout resource and passes it to bind. bind looks up the
 * image, then the tips text, then the refresh text, and also exposes the root itself as
 * errorTipsView. All five references are non-null once construction succeeds.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTipsLinearLayout;

public final class LayoutErrorTipsCoreBinding implements ViewBinding {
  @NonNull
  private final ErrorTipsLinearLayout rootView;

  @NonNull
  public final ImageView ivErrorTips;

  /**
   * This refers to the same object as rootView; bind fills it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final ErrorTipsLinearLayout errorTipsView;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvErrorTipsRefresh;

  private LayoutErrorTipsCoreBinding(@NonNull ErrorTipsLinearLayout rootView,
      @NonNull ImageView ivErrorTips, @NonNull ErrorTipsLinearLayout errorTipsView,
      @NonNull TextView tvErrorTips, @NonNull TextView tvErrorTipsRefresh) {
    this.rootView = rootView;
    this.ivErrorTips = ivErrorTips;
    this.errorTipsView = errorTipsView;
    this.tvErrorTips = tvErrorTips;
    this.tvErrorTipsRefresh = tvErrorTipsRefresh;
  }

  @Override
  @NonNull
  public ErrorTipsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorTipsCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorTipsCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_tips_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorTipsCoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The three lookups run in the order image, tips text, refresh text, and id is reset before
      // each one. Example: if the image exists but both text views are absent, the message names
      // tv_error_tips, since the refresh text is never looked up.
      id = R.id.iv_error_tips;
      ImageView ivErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorTips == null) {
        break missingId;
      }

      // Taken from the root by cast, so no ID check applies and this step cannot trigger the
      // missing-view error. A root of another class throws ClassCastException here.
      ErrorTipsLinearLayout errorTipsView = (ErrorTipsLinearLayout) rootView;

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

      // rootView and errorTipsView are the same object, so getRoot and the field return one view.
      return new LayoutErrorTipsCoreBinding((ErrorTipsLinearLayout) rootView, ivErrorTips,
          errorTipsView, tvErrorTips, tvErrorTipsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
