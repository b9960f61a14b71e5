/*
 * Binds the views of the np_list_item_conversation layout, with a LinearLayout root, to typed
 * final fields. These include text views, an image button, a CircleImageView, an ImageView, a
 * MessageLeftLayout, an inner LinearLayout and a BadgeContainerView. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID in a fixed order and stops at the first one
 * absent, throwing with that ID's name. Only a fully resolved set of eleven children reaches the
 * private constructor.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jkds.messageleft.MessageLeftLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NpListItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final CircleImageView conversationAuthorImg;

  @NonNull
  public final TextView conversationAuthorName;

  @NonNull
  public final TextView conversationContent;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final MessageLeftLayout msgLeftLayout;

  @NonNull
  public final LinearLayout normalConversationArea;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final BadgeContainerView unReadBadge;

  private NpListItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull TextView companyTv,
      @NonNull CircleImageView conversationAuthorImg, @NonNull TextView conversationAuthorName,
      @NonNull TextView conversationContent, @NonNull TextView conversationTime,
      @NonNull ImageView ivSubIcon, @NonNull MessageLeftLayout msgLeftLayout,
      @NonNull LinearLayout normalConversationArea, @NonNull TextView tvAction,
      @NonNull BadgeContainerView unReadBadge) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.companyTv = companyTv;
    this.conversationAuthorImg = conversationAuthorImg;
    this.conversationAuthorName = conversationAuthorName;
    this.conversationContent = conversationContent;
    this.conversationTime = conversationTime;
    this.ivSubIcon = ivSubIcon;
    this.msgLeftLayout = msgLeftLayout;
    this.normalConversationArea = normalConversationArea;
    this.tvAction = tvAction;
    this.unReadBadge = unReadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not added to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root pointing at the item layout itself,
    // which bind needs. Passing attachToRoot true would return the parent instead. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.np_list_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpListItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Any failed lookup jumps past the return to the throw
    // below, and id still holds the ID that failed.
    missingId: {
      // The lookup order decides which ID is reported when several views are missing. Only the
      // first absent one in this sequence is named.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.conversation_author_img;
      CircleImageView conversationAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (conversationAuthorImg == null) {
        break missingId;
      }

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

      id = R.id.iv_sub_icon;
      ImageView ivSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon == null) {
        break missingId;
      }

      id = R.id.msgLeftLayout;
      MessageLeftLayout msgLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLeftLayout == null) {
        break missingId;
      }

      id = R.id.normal_conversation_area;
      LinearLayout normalConversationArea = ViewBindings.findChildViewById(rootView, id);
      if (normalConversationArea == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.un_read_badge;
      BadgeContainerView unReadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unReadBadge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type would fail
      // here with ClassCastException instead of the missing-view error.
      return new NpListItemConversationBinding((LinearLayout) rootView, btnDelete, companyTv,
          conversationAuthorImg, conversationAuthorName, conversationContent, conversationTime,
          ivSubIcon, msgLeftLayout, normalConversationArea, tvAction, unReadBadge);
    }
    // For example, if every lookup up to tv_action succeeds and tv_action is absent, id is
    // R.id.tv_action. getResourceName then yields com.elvovel.app.florida:id/tv_action for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
