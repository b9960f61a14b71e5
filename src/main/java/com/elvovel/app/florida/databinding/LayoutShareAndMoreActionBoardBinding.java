/*
 * Binds a share board: a title, a share RecyclerView, a divider and a height-capped RecyclerView
 * of further actions inside a LinearLayout root. Callers get the binding from inflate, which
 * builds the root detached and adds it to parent only when asked, or from bind on an existing
 * view. bind resolves the four children in a fixed order and stops at the first missing one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class LayoutShareAndMoreActionBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvMoreActions;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * vDivider is typed as a plain View, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private LayoutShareAndMoreActionBoardBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvMoreActions, @NonNull RecyclerView rvShare,
      @NonNull TextView tvShareTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvMoreActions = rvMoreActions;
    this.rvShare = rvShare;
    this.tvShareTitle = tvShareTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAndMoreActionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAndMoreActionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the root is returned rather than parent, and addView below
    // attaches it. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_share_and_more_action_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAndMoreActionBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rv_more_actions, rv_share, tv_share_title, v_divider. With the first three
    // present and v_divider absent, id still holds R.id.v_divider when the break fires, so the
    // error names it.
    missingId: {
      id = R.id.rv_more_actions;
      MaxHeightRecyclerView rvMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreActions == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutShareAndMoreActionBoardBinding((LinearLayout) rootView, rvMoreActions, rvShare,
          tvShareTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
