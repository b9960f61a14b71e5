/*
 * Binds the list_item_nowpick_entrance layout to five typed child views under a LinearLayout root.
 * The views are two TextViews, an arrow image, a nested LinearLayout and a badge view from the UI
 * library module. A caller gets an instance either by inflating through inflate, which always
 * finishes in bind, or by handing an existing row view to bind. Each field is found by id beneath
 * the root, and none of them is the root itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView;

public final class ListItemNowpickEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAuthorName;

  @NonNull
  public final TextView conversationContent;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A nested LinearLayout found by its own id, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout normalConversationArea;

  /**
   * The found view is assigned to BadgeContainerView without an explicit check. If the layout
   * declares another class under un_read_badge, the assignment fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final BadgeContainerView unReadBadge;

  private ListItemNowpickEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAuthorName, @NonNull TextView conversationContent,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout normalConversationArea,
      @NonNull BadgeContainerView unReadBadge) {
    this.rootView = rootView;
    this.conversationAuthorName = conversationAuthorName;
    this.conversationContent = conversationContent;
    this.ivArrow = ivArrow;
    this.normalConversationArea = normalConversationArea;
    this.unReadBadge = unReadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNowpickEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNowpickEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view is added at most once, by the explicit addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_nowpick_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNowpickEntranceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // The five lookups happen in this order. The first one that returns null decides which id
      // appears in the exception, and later views are not checked.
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

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.normal_conversation_area;
      LinearLayout normalConversationArea = ViewBindings.findChildViewById(rootView, id);
      if (normalConversationArea == null) {
        break missingId;
      }

      id = R.id.un_read_badge;
      BadgeContainerView unReadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unReadBadge == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // before a root of the wrong type could fail the cast.
      return new ListItemNowpickEntranceBinding((LinearLayout) rootView, conversationAuthorName,
          conversationContent, ivArrow, normalConversationArea, unReadBadge);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
