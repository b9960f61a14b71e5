/*
 * Binds the item_job_offical_replenish_layout views: a ConstraintLayout root with eight required
 * children. These are a NumberBadgeView from the UI library, an ImageView, two LinearLayoutCompat
 * containers and four TextViews. Both inflate overloads build the root unattached, optionally add
 * it to the parent, and hand it to bind. bind resolves each child by its snake_case id in
 * declaration order and throws at the first gap.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;

public final class ItemJobOfficalReplenishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberBadgeView badgeView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llGoto;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotoExchange;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  private ItemJobOfficalReplenishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberBadgeView badgeView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayoutCompat llGoto, @NonNull LinearLayoutCompat llMore,
      @NonNull TextView tvContent, @NonNull TextView tvGotoExchange, @NonNull TextView tvHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivAvatar = ivAvatar;
    this.llGoto = llGoto;
    this.llMore = llMore;
    this.tvContent = tvContent;
    this.tvGotoExchange = tvGotoExchange;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobOfficalReplenishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobOfficalReplenishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this item's ConstraintLayout rather than the parent,
    // which bind relies on. addView then attaches it when requested, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_job_offical_replenish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobOfficalReplenishLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: badge_view, iv_avatar, ll_goto, ll_more, tv_content,
      // tv_goto_exchange, tv_header, tv_title. Every one must exist. For example, if only
      // tv_header and tv_title are absent, the exception names tv_header.
      NumberBadgeView badgeView = ViewBindings.findChildViewById(rootView, R.id.badge_view);
      if (badgeView == null) {
        id = R.id.badge_view;
        break missingId;
      }

      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      LinearLayoutCompat llGoto = ViewBindings.findChildViewById(rootView, R.id.ll_goto);
      if (llGoto == null) {
        id = R.id.ll_goto;
        break missingId;
      }

      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, R.id.ll_more);
      if (llMore == null) {
        id = R.id.ll_more;
        break missingId;
      }

      // The ids tv_content, tv_goto_exchange and tv_title also appear in
      // ItemJobRecruitExchangeGuideLayoutBinding. Each lookup is limited to this root's subtree,
      // so the matches never cross layouts.
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvGotoExchange = ViewBindings.findChildViewById(rootView, R.id.tv_goto_exchange);
      if (tvGotoExchange == null) {
        id = R.id.tv_goto_exchange;
        break missingId;
      }

      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        id = R.id.tv_header;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Only reached when all eight lookups succeed. The cast requires a ConstraintLayout root,
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ItemJobOfficalReplenishLayoutBinding((ConstraintLayout) rootView, badgeView,
          ivAvatar, llGoto, llMore, tvContent, tvGotoExchange, tvHeader, tvTitle);
    }
    // The resource name gives a readable package:id/entry label, so a layout edit that drops or
    // renames a view is easy to trace from the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
