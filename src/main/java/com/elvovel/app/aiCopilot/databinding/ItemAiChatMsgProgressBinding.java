/*
 * Binds the item_ai_chat_msg_progress layout to typed fields: an AIChatMsgItemWrapperView root, a
 * ProgressBar, two TextViews and an AIChatMsgCardView. inflate builds the tree and calls bind.
 * bind finds the four ids in order and returns a binding only when all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

public final class ItemAiChatMsgProgressBinding implements ViewBinding {
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  /**
   * Bound from R.id.progressBar, the one id in this layout written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AIChatMsgCardView vCard;

  private ItemAiChatMsgProgressBinding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull AIChatMsgCardView vCard) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMsgProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatMsgProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root matching layout parameters, while
    // leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.item_ai_chat_msg_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMsgProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if progressBar and tv_content are found but tv_progress is not, id still holds
    // R.id.tv_progress at the break, and both found views are dropped.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.v_card;
      AIChatMsgCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be an AIChatMsgItemWrapperView,
      // or the cast throws ClassCastException.
      return new ItemAiChatMsgProgressBinding((AIChatMsgItemWrapperView) rootView, progressBar,
          tvContent, tvProgress, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
