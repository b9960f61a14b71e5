/*
 * Binds the emoji tab pager layout, a ConstraintLayout root that holds a tab strip and a page
 * pager. bind takes the root as panelRoot, then searches for the pager and then the tabs, and
 * returns the holder only when both exist. Otherwise it throws a NullPointerException that names
 * the first absent child. getRoot and panelRoot refer to the same view.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.nc_core.R;

public final class LayoutNcEmojiTabVpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelRoot;

  @NonNull
  public final ViewPager2 toolboxPagersFace;

  @NonNull
  public final TabLayout toolboxTabs;

  private LayoutNcEmojiTabVpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelRoot, @NonNull ViewPager2 toolboxPagersFace,
      @NonNull TabLayout toolboxTabs) {
    this.rootView = rootView;
    this.panelRoot = panelRoot;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxTabs = toolboxTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcEmojiTabVpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcEmojiTabVpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added by hand afterward, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_nc_emoji_tab_vp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcEmojiTabVpViewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException whether or not the children are present.
    ConstraintLayout panelRoot = (ConstraintLayout) rootView;

    // On a missing child view, id holds its resource id for the error message.
    int id;
    // A break exits to the throw with id still set to the child that was just searched. If
    // toolbox_pagers_face is missing, toolbox_tabs is not searched at all.
    missingId: {
      id = R.id.toolbox_pagers_face;
      ViewPager2 toolboxPagersFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      TabLayout toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      return new LayoutNcEmojiTabVpViewBinding((ConstraintLayout) rootView, panelRoot,
          toolboxPagersFace, toolboxTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
