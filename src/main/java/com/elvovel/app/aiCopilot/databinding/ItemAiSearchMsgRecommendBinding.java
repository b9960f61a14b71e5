/*
 * Holds typed references to the views of the item_ai_search_msg_recommend layout, whose root is an
 * AIChatMsgItemWrapperView. Callers either inflate the layout through one of the inflate overloads
 * or hand an existing tree to bind. Both routes end in bind, which resolves five required child
 * views in a fixed order and builds the binding only when all of them are present. Every field is
 * final and set once, so a binding keeps pointing at the same view objects.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

public final class ItemAiSearchMsgRecommendBinding implements ViewBinding {
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AIChatMsgCardView card;

  /**
   * Arguments are positional. questionsLayout and questionsContainer share a type, as do content
   * and tips, so swapping either pair at the call in bind would still compile and bind the wrong
   * view.
   */
  private ItemAiSearchMsgRecommendBinding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull LinearLayout questionsLayout, @NonNull LinearLayout questionsContainer,
      @NonNull TextView content, @NonNull TextView tips, @NonNull AIChatMsgCardView card) {
    this.rootView = rootView;
    this.questionsLayout = questionsLayout;
    this.questionsContainer = questionsContainer;
    this.content = content;
    this.tips = tips;
    this.card = card;
  }

  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemAiSearchMsgRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSearchMsgRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_search_msg_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchMsgRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that on failure it names the exact view. For
      // example, if ll_questions is found but ll_questions_container is not, the exception names
      // ll_questions_container, and tv_content onwards are never looked up.
      id = R.id.ll_questions;
      LinearLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.ll_questions_container;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.v_card;
      AIChatMsgCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new ItemAiSearchMsgRecommendBinding((AIChatMsgItemWrapperView) rootView,
          questionsLayout, questionsContainer, content, tips, card);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
