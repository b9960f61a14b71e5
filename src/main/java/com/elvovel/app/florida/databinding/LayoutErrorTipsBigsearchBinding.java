/*
 * Binds the views of the layout_error_tips_bigsearch tree, whose root is a NestedScrollView
 * holding a FlexboxLayout, an ImageView, a LinearLayout and three TextViews. The inflate overloads
 * create the tree and pass its root to bind. bind finds six children by id in order and throws on
 * the first one missing. The root itself is bound twice: as the private rootView behind getRoot
 * and as the public llRootErrorTips field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;

@SuppressWarnings("all")
public final class LayoutErrorTipsBigsearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout fblSearchRelated;

  @NonNull
  public final ImageView ivErrorTips;

  @NonNull
  public final LinearLayout llEmptyTip;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final NestedScrollView llRootErrorTips;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvErrorTipsRefresh;

  @NonNull
  public final TextView tvSearchRelateTitle;

  private LayoutErrorTipsBigsearchBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout fblSearchRelated, @NonNull ImageView ivErrorTips,
      @NonNull LinearLayout llEmptyTip, @NonNull NestedScrollView llRootErrorTips,
      @NonNull TextView tvErrorTips, @NonNull TextView tvErrorTipsRefresh,
      @NonNull TextView tvSearchRelateTitle) {
    this.rootView = rootView;
    this.fblSearchRelated = fblSearchRelated;
    this.ivErrorTips = ivErrorTips;
    this.llEmptyTip = llEmptyTip;
    this.llRootErrorTips = llRootErrorTips;
    this.tvErrorTips = tvErrorTips;
    this.tvErrorTipsRefresh = tvErrorTipsRefresh;
    this.tvSearchRelateTitle = tvSearchRelateTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorTipsBigsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorTipsBigsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching happens in the next step, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_error_tips_bigsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorTipsBigsearchBinding bind(@NonNull View rootView) {
    // Leaving the block means the view whose id is in "id" was not found.
    int id;
    // id always holds the id of the lookup in progress, so breaking out on a null result leaves it
    // naming the missing view. Example: if tv_error_tips_refresh is absent, the four lookups
    // before it succeed, and the exception names tv_error_tips_refresh.
    missingId: {
      id = R.id.fbl_search_related;
      FlexboxLayout fblSearchRelated = ViewBindings.findChildViewById(rootView, id);
      if (fblSearchRelated == null) {
        break missingId;
      }

      id = R.id.iv_error_tips;
      ImageView ivErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorTips == null) {
        break missingId;
      }

      id = R.id.ll_empty_tip;
      LinearLayout llEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTip == null) {
        break missingId;
      }

      // The root is not one of its own children, so a child search could not find it. It is taken
      // by cast instead, and this line can never trigger the missing-id path.
      NestedScrollView llRootErrorTips = (NestedScrollView) rootView;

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

      id = R.id.tv_search_relate_title;
      TextView tvSearchRelateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRelateTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRootErrorTips, so both fields end
      // up referring to the one NestedScrollView.
      return new LayoutErrorTipsBigsearchBinding((NestedScrollView) rootView, fblSearchRelated,
          ivErrorTips, llEmptyTip, llRootErrorTips, tvErrorTips, tvErrorTipsRefresh,
          tvSearchRelateTitle);
    }
    // Only reached by a break, so id is the id of the first lookup that returned null. Its
    // resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
