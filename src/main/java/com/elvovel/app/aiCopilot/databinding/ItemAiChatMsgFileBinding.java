/*
 * Binds the item_ai_chat_msg_file layout to typed fields: an AIChatMsgItemWrapperView root plus an
 * ImageView, two TextViews and an AIChatMsgCardView under it. inflate creates the tree and passes
 * it to bind. bind finds four ids in a fixed order and throws naming the first one absent, so no
 * field of a returned binding is null.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

public final class ItemAiChatMsgFileBinding implements ViewBinding {
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AIChatMsgCardView vCard;

  private ItemAiChatMsgFileBinding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull ImageView ivType, @NonNull TextView tvContent, @NonNull TextView tvType,
      @NonNull AIChatMsgCardView vCard) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters, while the decision to attach stays with attachToParent below.
    View root = inflater.inflate(R.layout.item_ai_chat_msg_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMsgFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_content is checked before tv_type, so when both are missing the exception names only
    // tv_content.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_card;
      // The lookup result is assigned to AIChatMsgCardView implicitly, so another view class under
      // v_card throws ClassCastException here.
      AIChatMsgCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // The root itself must be an AIChatMsgItemWrapperView; the cast fails otherwise, even though
      // all four children were found.
      return new ItemAiChatMsgFileBinding((AIChatMsgItemWrapperView) rootView, ivType, tvContent,
          tvType, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
