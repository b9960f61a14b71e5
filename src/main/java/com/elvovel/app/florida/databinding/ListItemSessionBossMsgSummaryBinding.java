/*
 * Gives typed access to the views of list_item_session_boss_msg_summary, all under a LinearLayout
 * root. These are three TextViews, two AppCompatImageViews, a FrameLayout, a ConstraintLayout, a
 * nested LinearLayout and a BadgeContainerView. inflate creates the view tree and passes it to
 * bind, which resolves the nine children in a fixed order and builds the binding only when every
 * one is present. If any lookup fails, the resource name of that id goes into a
 * NullPointerException, so callers never receive a binding with null fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView;

public final class ListItemSessionBossMsgSummaryBinding implements ViewBinding {
  /**
   * Distinct from llRoot. This is the inflated top view that getRoot returns, while llRoot is a
   * child found by id beneath it, since the child search starts below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAuthorName;

  @NonNull
  public final TextView conversationContent;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final FrameLayout flFlag;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout normalConversationArea;

  @NonNull
  public final BadgeContainerView unReadBadge;

  private ListItemSessionBossMsgSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAuthorName, @NonNull TextView conversationContent,
      @NonNull TextView conversationTime, @NonNull FrameLayout flFlag,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayout llRoot, @NonNull ConstraintLayout normalConversationArea,
      @NonNull BadgeContainerView unReadBadge) {
    this.rootView = rootView;
    this.conversationAuthorName = conversationAuthorName;
    this.conversationContent = conversationContent;
    this.conversationTime = conversationTime;
    this.flFlag = flFlag;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.normalConversationArea = normalConversationArea;
    this.unReadBadge = unReadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSessionBossMsgSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must place
    // the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSessionBossMsgSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the returned view the item root instead
    // of the parent. Attaching happens by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_session_boss_msg_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSessionBossMsgSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call with one break. Because
    // id is reassigned before each lookup, after a break it names the view that was missing.
    missingId: {
      id = R.id.conversation_author_name;
      TextView conversationAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (conversationAuthorName == null) {
        break missingId;
      }

      id = R.id.conversation_content;
      TextView conversationContent = ViewBindings.findChildViewById(rootView, id);
      if (conversationContent == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.fl_flag;
      FrameLayout flFlag = ViewBindings.findChildViewById(rootView, id);
      if (flFlag == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.normal_conversation_area;
      ConstraintLayout normalConversationArea = ViewBindings.findChildViewById(rootView, id);
      if (normalConversationArea == null) {
        break missingId;
      }

      id = R.id.un_read_badge;
      // The lookup result is assigned to BadgeContainerView, so a view of another class carrying
      // this id fails with ClassCastException instead of reaching the null check.
      BadgeContainerView unReadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unReadBadge == null) {
        break missingId;
      }

      return new ListItemSessionBossMsgSummaryBinding((LinearLayout) rootView,
          conversationAuthorName, conversationContent, conversationTime, flFlag, ivArrow, ivAvatar,
          llRoot, normalConversationArea, unReadBadge);
    }
    // getResourceName gives the full package:type/entry form. A missing un_read_badge, for
    // example, is reported by that entry name qualified with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
