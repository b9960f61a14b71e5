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

/**
 * Holds the views of item_follow_list_empty that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemFollowListEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvErrorTipsRefresh;

  /**
   * Private: bind is the only caller, after all four views are found.
   */
  private ItemFollowListEmptyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmptyContainer, @NonNull LinearLayout llErrorContainer, @NonNull TextView tvErrorTips, @NonNull TextView tvErrorTipsRefresh) {
    this.rootView = rootView;
    this.llEmptyContainer = llEmptyContainer;
    this.llErrorContainer = llErrorContainer;
    this.tvErrorTips = tvErrorTips;
    this.tvErrorTipsRefresh = tvErrorTipsRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but left unattached, so the layout root is
    // returned.
    View root = inflater.inflate(R.layout.item_follow_list_empty, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it in the exception.
    missingId: {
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

      // The layout root must be a FrameLayout; any other root type throws ClassCastException.
      return new ItemFollowListEmptyBinding((FrameLayout) rootView, llEmptyContainer, llErrorContainer, tvErrorTips, tvErrorTipsRefresh);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
