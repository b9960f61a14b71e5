/*
 * Binds an activity panel whose views are inflated directly into a caller's parent, so the parent
 * is the root. inflate rejects a null parent, adds the layout into it and calls bind. bind
 * resolves six children by ID: a prize icon, two LinearLayouts for the activity group and prize
 * container, and three TextViews for content, a goto label and a title. Any missing child aborts
 * binding with a NullPointerException naming its ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutSubjectTerminalActivityBinding implements ViewBinding {
  /**
   * Typed as a plain View since the root is whatever view reaches bind, including a parent given
   * to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPrizeIcon;

  @NonNull
  public final LinearLayout llActivityGroup;

  @NonNull
  public final LinearLayout llActivityPrizeContainer;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityGotoLabel;

  @NonNull
  public final TextView tvActivityTitle;

  private LayoutSubjectTerminalActivityBinding(@NonNull View rootView,
      @NonNull ImageView ivPrizeIcon, @NonNull LinearLayout llActivityGroup,
      @NonNull LinearLayout llActivityPrizeContainer, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityGotoLabel, @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivPrizeIcon = ivPrizeIcon;
    this.llActivityGroup = llActivityGroup;
    this.llActivityPrizeContainer = llActivityPrizeContainer;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityGotoLabel = tvActivityGotoLabel;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectTerminalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the views to parent, so bind receives parent and searches its children
    // for the six IDs.
    inflater.inflate(R.layout.layout_subject_terminal_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubjectTerminalActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order below. With the first four found and tv_activity_goto_label
    // absent, id equals R.id.tv_activity_goto_label at the break, so its name appears in the
    // message and tv_activity_title is never checked.
    missingId: {
      id = R.id.iv_prize_icon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      id = R.id.ll_activity_group;
      LinearLayout llActivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (llActivityGroup == null) {
        break missingId;
      }

      id = R.id.ll_activity_prize_container;
      LinearLayout llActivityPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPrizeContainer == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_goto_label;
      TextView tvActivityGotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityGotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new LayoutSubjectTerminalActivityBinding(rootView, ivPrizeIcon, llActivityGroup,
          llActivityPrizeContainer, tvActivityContent, tvActivityGotoLabel, tvActivityTitle);
    }
    // Only reached through a break. getResourceName turns the stored int into the full resource
    // name used in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
