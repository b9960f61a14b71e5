/*
 * Binds the item_interreview_list_empty layout, whose root is an ErrorTipsLinearLayout holding an
 * error image, error and empty containers, and two NCTextViews. inflate builds the root and calls
 * bind. bind looks up five children by id, takes the sixth field straight from the root, and
 * throws naming the first id it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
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
   * The same object as rootView. bind fills it from a cast of the root, not from a lookup, so it
   * is non-null whenever bind returns.
   */
  @NonNull
  public final ErrorTipsLinearLayout llRootErrorTips;

  @NonNull
  public final NCTextView tvErrorTips;

  @NonNull
  public final NCTextView tvErrorTipsRefresh;

  private ItemInterreviewListEmptyBinding(@NonNull ErrorTipsLinearLayout rootView,
      @NonNull ImageView ivErrorTips, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llErrorContainer, @NonNull ErrorTipsLinearLayout llRootErrorTips,
      @NonNull NCTextView tvErrorTips, @NonNull NCTextView tvErrorTipsRefresh) {
    this.rootView = rootView;
    this.ivErrorTips = ivErrorTips;
    this.llEmptyContainer = llEmptyContainer;
    this.llErrorContainer = llErrorContainer;
    this.llRootErrorTips = llRootErrorTips;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if asked for, follows as a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interreview_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewListEmptyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in constructor order. If both ll_error_container and tv_error_tips are absent,
    // the break at ll_error_container fires first, and that is the id reported.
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

      // The root entry needs no lookup, so id is not updated here. If the root is not an
      // ErrorTipsLinearLayout, this cast throws ClassCastException before the text views are
      // checked.
      ErrorTipsLinearLayout llRootErrorTips = (ErrorTipsLinearLayout) rootView;

      id = R.id.tv_error_tips;
      NCTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_error_tips_refresh;
      NCTextView tvErrorTipsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipsRefresh == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root, so it cannot fail once that one has
      // passed.
      return new ItemInterreviewListEmptyBinding((ErrorTipsLinearLayout) rootView, ivErrorTips,
          llEmptyContainer, llErrorContainer, llRootErrorTips, tvErrorTips, tvErrorTipsRefresh);
    }
    // After a break, id holds the id whose lookup returned null, which becomes the readable name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
