/*
 * Holds typed references to the views of a conversation list row under a LinearLayout root: an
 * unread-count badge, a delete button, an author header view with its frame and auth icon, author
 * name, content and time texts, a MessageLeftLayout and the normal conversation area. inflate
 * builds the layout and always ends in bind. bind resolves all ten children in a fixed order
 * before the private constructor stores them. If any child is absent, bind throws, naming the
 * first one missing in that order.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class ListItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeContainerView badgeUnreadNum;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final NCHeaderView conversationAuthorImg;

  @NonNull
  public final TextView conversationAuthorName;

  @NonNull
  public final TextView conversationContent;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final MessageLeftLayout msgLeftLayout;

  @NonNull
  public final LinearLayout normalConversationArea;

  private ListItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeContainerView badgeUnreadNum, @NonNull ImageButton btnDelete,
      @NonNull NCHeaderView conversationAuthorImg, @NonNull TextView conversationAuthorName,
      @NonNull TextView conversationContent, @NonNull TextView conversationTime,
      @NonNull FrameLayout headLayout, @NonNull ImageView ivAuth,
      @NonNull MessageLeftLayout msgLeftLayout, @NonNull LinearLayout normalConversationArea) {
    this.rootView = rootView;
    this.badgeUnreadNum = badgeUnreadNum;
    this.btnDelete = btnDelete;
    this.conversationAuthorImg = conversationAuthorImg;
    this.conversationAuthorName = conversationAuthorName;
    this.conversationContent = conversationContent;
    this.conversationTime = conversationTime;
    this.headLayout = headLayout;
    this.ivAuth = ivAuth;
    this.msgLeftLayout = msgLeftLayout;
    this.normalConversationArea = normalConversationArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the row detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies LayoutParams only; attaching is done in the branch below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the ID that was not found.
      // For example, if btn_delete and iv_auth were both absent, the exception names btn_delete,
      // because it is checked earlier.
      id = R.id.badge_unread_num;
      BadgeContainerView badgeUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnreadNum == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The declared type of each local sets the type the lookup returns; if a view with this ID
      // is of another type, the assignment throws ClassCastException.
      id = R.id.conversation_author_img;
      NCHeaderView conversationAuthorImg = ViewBindings.findChildViewById(rootView, id);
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

      // head_layout is found as its own child view and is stored separately from the header view
      // looked up above.
      id = R.id.head_layout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      // This lookup uses the ID msgLeftLayout exactly as written in the layout resources; renaming
      // it there requires changing it here.
      id = R.id.msgLeftLayout;
      MessageLeftLayout msgLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLeftLayout == null) {
        break missingId;
      }

      // Reaching this check means nine views were found. The instance is built only after this
      // last one succeeds too.
      id = R.id.normal_conversation_area;
      LinearLayout normalConversationArea = ViewBindings.findChildViewById(rootView, id);
      if (normalConversationArea == null) {
        break missingId;
      }

      // The constructor takes eleven arguments by position, and conversationAuthorName,
      // conversationContent and conversationTime are all TextView. Reordering them would compile
      // yet put the wrong view in a field.
      return new ListItemConversationBinding((LinearLayout) rootView, badgeUnreadNum, btnDelete,
          conversationAuthorImg, conversationAuthorName, conversationContent, conversationTime,
          headLayout, ivAuth, msgLeftLayout, normalConversationArea);
    }
    // getResourceName returns the package:id/name form, for example
    // com.elvovel.app.florida:id/conversation_time, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
