/*
 * Binds the emoji bottom panel layout: inflate builds the view tree, and bind finds the three
 * required children under the root and wraps them with the root in one immutable holder. The root
 * is itself the panel frame, so panelView and getRoot return the same object. A missing child
 * stops binding with a NullPointerException that names that child's resource.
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
import com.elvovel.app.nc_core.emoji.pannel.KPSwitchPanelFrameLayout;

public final class LayoutKpEmojiBottomViewBinding implements ViewBinding {
  @NonNull
  private final KPSwitchPanelFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEmote;

  @NonNull
  public final KPSwitchPanelFrameLayout panelView;

  @NonNull
  public final ViewPager2 toolboxPagersFace;

  @NonNull
  public final TabLayout toolboxTabs;

  private LayoutKpEmojiBottomViewBinding(@NonNull KPSwitchPanelFrameLayout rootView,
      @NonNull ConstraintLayout clEmote, @NonNull KPSwitchPanelFrameLayout panelView,
      @NonNull ViewPager2 toolboxPagersFace, @NonNull TabLayout toolboxTabs) {
    this.rootView = rootView;
    this.clEmote = clEmote;
    this.panelView = panelView;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxTabs = toolboxTabs;
  }

  @Override
  @NonNull
  public KPSwitchPanelFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKpEmojiBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKpEmojiBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout params, but it
    // returns the root itself rather than parent; attaching is then done by hand below. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_kp_emoji_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKpEmojiBottomViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first child that was not
    // found. For example, if cl_emote exists but toolbox_pagers_face does not, the message names
    // toolbox_pagers_face and toolbox_tabs is never searched.
    missingId: {
      id = R.id.cl_emote;
      ConstraintLayout clEmote = ViewBindings.findChildViewById(rootView, id);
      if (clEmote == null) {
        break missingId;
      }

      // The panel view is the root itself, cast rather than searched for; a root of another type
      // fails here with ClassCastException.
      KPSwitchPanelFrameLayout panelView = (KPSwitchPanelFrameLayout) rootView;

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

      return new LayoutKpEmojiBottomViewBinding((KPSwitchPanelFrameLayout) rootView, clEmote,
          panelView, toolboxPagersFace, toolboxTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
