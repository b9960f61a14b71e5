/*
 * Inflates the list-card widget layout and binds twelve child views under a FrameLayout root: a
 * header area with images and title, a ListView, an empty-state text, a "more" text with its
 * arrow, and a divider. The inflate overloads read the layout detached, attach it only on request,
 * and hand the root to bind. bind resolves every child by id in a fixed order, stopping at the
 * first one it cannot find. It then throws an exception with that id's resource name, so a
 * partially built holder is never returned. The fields are final and set only through the private
 * constructor.
 */
package com.elvovel.app.appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.appwidget.R;

/**
 * The fields are public and final, so callers read the views directly but cannot swap them after
 * binding.
 */
public final class LayoutNcAppWidgetCardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivBgHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * lvContent is declared as a ListView, so the lookup for lv_content returns that type.
   */
  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * vDivider is declared as a FrameLayout rather than a plain View, so the element with id
   * v_divider is returned with that type.
   */
  @NonNull
  public final FrameLayout vDivider;

  private LayoutNcAppWidgetCardListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull FrameLayout flHeader, @NonNull ImageView ivBgHeader,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMoreArrow, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llRoot, @NonNull ListView lvContent,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull FrameLayout vDivider) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flHeader = flHeader;
    this.ivBgHeader = ivBgHeader;
    this.ivIcon = ivIcon;
    this.ivMoreArrow = ivMoreArrow;
    this.ivTitle = ivTitle;
    this.llHeader = llHeader;
    this.llRoot = llRoot;
    this.lvContent = lvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcAppWidgetCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcAppWidgetCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only borrows parent's layout params; adding to
    // parent is a separate step below.
    View root = inflater.inflate(R.layout.layout_nc_app_widget_card_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads go through bind, so a missing view fails the same way whether or not the
    // layout was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutNcAppWidgetCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups run in alphabetical id order, and that order decides which id is
    // reported. For example, if both iv_icon and tv_more are absent, the message names iv_icon,
    // because it is checked first and the block is left there.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_bg_header;
      ImageView ivBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.lv_content;
      // ViewBindings.findChildViewById searches only under rootView, so a matching id elsewhere in
      // the window does not satisfy this lookup.
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also used by the other bindings shown here; that does not clash, because each
      // lookup is limited to its own root.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      FrameLayout vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's top element
      // to be a FrameLayout.
      return new LayoutNcAppWidgetCardListBinding((FrameLayout) rootView, emptyView, flHeader,
          ivBgHeader, ivIcon, ivMoreArrow, ivTitle, llHeader, llRoot, lvContent, tvMore, tvTitle,
          vDivider);
    }
    // getResourceName produces the readable id name for the message, such as the name for
    // R.id.v_divider when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
