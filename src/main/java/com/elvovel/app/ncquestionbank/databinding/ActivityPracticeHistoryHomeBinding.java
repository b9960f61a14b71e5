/*
 * Gives typed access to ten child views of activity_practice_history_home, among them a
 * MagicIndicator, a ViewPager2, several TextViews and LinearLayouts, an ImageView and a toolbar,
 * all under a ConstraintLayout root. inflate builds the tree from the layout and forwards it to
 * bind. bind resolves each id in a fixed order and wraps the results together with the root. A
 * failed lookup stops at the first absent id and raises a NullPointerException naming it, so no
 * partly filled instance is ever returned.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPracticeHistoryHomeBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final MagicIndicator miVp;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteSelected;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final NCCommonSimpleToolbar vToolBar;

  @NonNull
  public final ViewPager2 vpPage;

  private ActivityPracticeHistoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llDelete, @NonNull MagicIndicator miVp, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvDeleteSelected, @NonNull TextView tvFilter,
      @NonNull LinearLayout vFilter, @NonNull NCCommonSimpleToolbar vToolBar,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivFilter = ivFilter;
    this.llDelete = llDelete;
    this.miVp = miVp;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteSelected = tvDeleteSelected;
    this.tvFilter = tvFilter;
    this.vFilter = vFilter;
    this.vToolBar = vToolBar;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeHistoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. Layout params on the root element are not applied,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new layout root; with true it would return parent
    // instead, and bind would then be handed the container. So attaching is done separately below,
    // and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_practice_history_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeHistoryHomeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order. Worked case: in a layout with cl_tab, iv_filter and
    // ll_delete but no mi_vp, the block breaks out on the fourth check with id equal to
    // R.id.mi_vp. The thrown message names mi_vp, and the remaining six views are never searched.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.mi_vp;
      MagicIndicator miVp = ViewBindings.findChildViewById(rootView, id);
      if (miVp == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_selected;
      TextView tvDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSelected == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_tool_bar;
      NCCommonSimpleToolbar vToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vToolBar == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded, so every @NonNull field gets a real view; the
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPracticeHistoryHomeBinding((ConstraintLayout) rootView, clTab, ivFilter,
          llDelete, miVp, tvDeleteAll, tvDeleteSelected, tvFilter, vFilter, vToolBar, vpPage);
    }
    // Runs only after a break, so id is one of the ten ids above, and getResourceName turns it
    // into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
