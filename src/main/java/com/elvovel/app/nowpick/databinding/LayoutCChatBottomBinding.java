/*
 * Gives typed access to the views of the layout_c_chat_bottom layout, a LinearLayout root holding
 * an input field, a send text, image buttons, an emoji panel and the common-words containers.
 * inflate builds the view tree and bind walks it, finding each required child by id in a fixed
 * order and handing all fourteen to the private constructor in one call. Either every field is set
 * and non-null, or bind throws before any binding exists, so callers never see a partly filled
 * binding.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;
import com.elvovel.app.nowpick.R;

public final class LayoutCChatBottomBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached only through getRoot; bind casts the given view to
   * LinearLayout, so a layout with another top view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout commonWordsGroup;

  @NonNull
  public final LinearLayout commonWordsPanel;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView useEmojiButton;

  @NonNull
  public final ImageView useImgButton;

  @NonNull
  public final ImageView useResumeButton;

  @NonNull
  public final LinearLayout llActionContainer;

  @NonNull
  public final LinearLayout llWordAdd;

  @NonNull
  public final LinearLayout llWordManage;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView useWordButton;

  private LayoutCChatBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout commonWordsGroup,
      @NonNull LinearLayout commonWordsPanel, @NonNull EmojiBottomView emojiPanel,
      @NonNull EditText input, @NonNull ImageView useEmojiButton, @NonNull ImageView useImgButton,
      @NonNull ImageView useResumeButton, @NonNull LinearLayout llActionContainer,
      @NonNull LinearLayout llWordAdd, @NonNull LinearLayout llWordManage,
      @NonNull FrameLayout panel, @NonNull TextView send, @NonNull ImageView useWordButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.commonWordsGroup = commonWordsGroup;
    this.commonWordsPanel = commonWordsPanel;
    this.emojiPanel = emojiPanel;
    this.input = input;
    this.useEmojiButton = useEmojiButton;
    this.useImgButton = useImgButton;
    this.useResumeButton = useResumeButton;
    this.llActionContainer = llActionContainer;
    this.llWordAdd = llWordAdd;
    this.llWordManage = llWordManage;
    this.panel = panel;
    this.send = send;
    this.useWordButton = useWordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left false and done by hand below, so root is always the layout's own top view and never the
    // parent.
    View root = inflater.inflate(R.layout.layout_c_chat_bottom, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCChatBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Example: if every view up to iv_use_emoji exists but iv_use_img does not, the first six
    // lookups succeed, id is left at R.id.iv_use_img when the block is left, and the later ids are
    // never searched.
    missingId: {
      id = R.id.bottom_bar;
      // The assignment casts the match to the declared type, so a view that has this id but a
      // different class throws ClassCastException instead of reaching the missing-view branch.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.common_words_group;
      LinearLayout commonWordsGroup = ViewBindings.findChildViewById(rootView, id);
      if (commonWordsGroup == null) {
        break missingId;
      }

      id = R.id.common_words_panel;
      LinearLayout commonWordsPanel = ViewBindings.findChildViewById(rootView, id);
      if (commonWordsPanel == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_use_emoji;
      ImageView useEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (useEmojiButton == null) {
        break missingId;
      }

      id = R.id.iv_use_img;
      ImageView useImgButton = ViewBindings.findChildViewById(rootView, id);
      if (useImgButton == null) {
        break missingId;
      }

      id = R.id.iv_use_resume;
      ImageView useResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (useResumeButton == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      id = R.id.ll_word_add;
      LinearLayout llWordAdd = ViewBindings.findChildViewById(rootView, id);
      if (llWordAdd == null) {
        break missingId;
      }

      id = R.id.ll_word_manage;
      LinearLayout llWordManage = ViewBindings.findChildViewById(rootView, id);
      if (llWordManage == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.use_word;
      ImageView useWordButton = ViewBindings.findChildViewById(rootView, id);
      if (useWordButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so no argument is null.
      return new LayoutCChatBottomBinding((LinearLayout) rootView, bottomBar, commonWordsGroup,
          commonWordsPanel, emojiPanel, input, useEmojiButton, useImgButton, useResumeButton,
          llActionContainer, llWordAdd, llWordManage, panel, send, useWordButton);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; no binding is built for an incomplete tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
