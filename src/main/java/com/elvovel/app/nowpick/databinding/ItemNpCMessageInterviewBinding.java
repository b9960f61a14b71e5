/*
 * Binds item_np_c_message_interview by resolving two views of the app's own types: an
 * NPInterviewCardView under id card and a ChatHeaderCellView under chat_cell_container_auto_bind.
 * inflate creates the tree and delegates to bind, which builds the object only when both are
 * present.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.view.ChatHeaderCellView;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.cChat.view.NPInterviewCardView;

public final class ItemNpCMessageInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored under the name cardView, while bind looks it up by the resource id card.
   */
  @NonNull
  public final NPInterviewCardView cardView;

  @NonNull
  public final ChatHeaderCellView chatCellContainerAutoBind;

  /**
   * Only bind calls this, with both views already confirmed non-null.
   */
  private ItemNpCMessageInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPInterviewCardView cardView,
      @NonNull ChatHeaderCellView chatCellContainerAutoBind) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chatCellContainerAutoBind = chatCellContainerAutoBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCMessageInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCMessageInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root for bind and gives it layout
    // params matching parent.
    View root = inflater.inflate(R.layout.item_np_c_message_interview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCMessageInterviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // card is looked up first, so if both views are missing the error names card only.
    missingId: {
      id = R.id.card;
      // A view with the card id that is not an NPInterviewCardView throws ClassCastException here
      // rather than reaching the missing-view error.
      NPInterviewCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatCellContainerAutoBind = ViewBindings.findChildViewById(rootView, id);
      if (chatCellContainerAutoBind == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemNpCMessageInterviewBinding((ConstraintLayout) rootView, cardView,
          chatCellContainerAutoBind);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
