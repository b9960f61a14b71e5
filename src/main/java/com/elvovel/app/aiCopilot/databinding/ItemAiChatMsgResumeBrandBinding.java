/*
 * Binds the item_ai_chat_msg_resume_brand layout, an AIChatMsgItemWrapperView root with a single
 * AIChatMsgCardView under it, to final fields. inflate builds the tree and passes it to bind,
 * which requires v_card and throws naming it when it is absent.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

public final class ItemAiChatMsgResumeBrandBinding implements ViewBinding {
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  @NonNull
  public final AIChatMsgCardView vCard;

  private ItemAiChatMsgResumeBrandBinding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull AIChatMsgCardView vCard) {
    this.rootView = rootView;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMsgResumeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatMsgResumeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_chat_msg_resume_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMsgResumeBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v_card;
      // Assigning the result to AIChatMsgCardView throws ClassCastException if the view with id
      // v_card is of another class.
      AIChatMsgCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // Reached only when v_card is found; the root must also be an AIChatMsgItemWrapperView for
      // the cast to succeed.
      return new ItemAiChatMsgResumeBrandBinding((AIChatMsgItemWrapperView) rootView, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
