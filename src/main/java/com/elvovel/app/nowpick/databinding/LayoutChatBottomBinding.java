/*
 * Binds the layout_chat_bottom layout, a LinearLayout root, to fifteen typed child views: the text
 * input, send text, emoji, image and word buttons, an emoji panel, and the common-words group with
 * its add and manage controls. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, then call bind, which finds each child by id in a fixed order. A binding
 * exists only when every lookup succeeded; otherwise bind throws naming the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;
import com.elvovel.app.nowpick.R;

public final class LayoutChatBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout commonWordsGroup;

  /**
   * Typed as ConstraintLayout here, unlike the LinearLayout of the same id in the other bottom-bar
   * binding; the view with this id in layout_chat_bottom must be one, or the cast in bind throws.
   */
  @NonNull
  public final ConstraintLayout commonWordsPanel;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final EditText input;

  /**
   * The view with this id must be a LinearLayoutCompat or a subclass of it, since bind casts to
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat llAddCommonWords;

  @NonNull
  public final LinearLayoutCompat llManageWords;

  @NonNull
  public final LinearLayout llWordsContainer;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvAddCommonWords;

  @NonNull
  public final TextView tvManageWords;

  @NonNull
  public final ImageView useEmoji;

  @NonNull
  public final ImageView useImg;

  @NonNull
  public final ImageView useWord;

  private LayoutChatBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout commonWordsGroup,
      @NonNull ConstraintLayout commonWordsPanel, @NonNull EmojiBottomView emojiPanel,
      @NonNull EditText input, @NonNull LinearLayoutCompat llAddCommonWords,
      @NonNull LinearLayoutCompat llManageWords, @NonNull LinearLayout llWordsContainer,
      @NonNull FrameLayout panel, @NonNull TextView send, @NonNull TextView tvAddCommonWords,
      @NonNull TextView tvManageWords, @NonNull ImageView useEmoji, @NonNull ImageView useImg,
      @NonNull ImageView useWord) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.commonWordsGroup = commonWordsGroup;
    this.commonWordsPanel = commonWordsPanel;
    this.emojiPanel = emojiPanel;
    this.input = input;
    this.llAddCommonWords = llAddCommonWords;
    this.llManageWords = llManageWords;
    this.llWordsContainer = llWordsContainer;
    this.panel = panel;
    this.send = send;
    this.tvAddCommonWords = tvAddCommonWords;
    this.tvManageWords = tvManageWords;
    this.useEmoji = useEmoji;
    this.useImg = useImg;
    this.useWord = useWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_chat_bottom, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Example: with every view present except tv_manage_words, eleven lookups pass, id is
    // R.id.tv_manage_words at the break, and use_emoji, use_img and use_word are never searched.
    missingId: {
      id = R.id.bottom_bar;
      // The match is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException rather than being reported missing.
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
      ConstraintLayout commonWordsPanel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_add_common_words;
      LinearLayoutCompat llAddCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (llAddCommonWords == null) {
        break missingId;
      }

      id = R.id.ll_manage_words;
      LinearLayoutCompat llManageWords = ViewBindings.findChildViewById(rootView, id);
      if (llManageWords == null) {
        break missingId;
      }

      id = R.id.ll_words_container;
      LinearLayout llWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWordsContainer == null) {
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

      id = R.id.tv_add_common_words;
      TextView tvAddCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommonWords == null) {
        break missingId;
      }

      id = R.id.tv_manage_words;
      TextView tvManageWords = ViewBindings.findChildViewById(rootView, id);
      if (tvManageWords == null) {
        break missingId;
      }

      id = R.id.use_emoji;
      ImageView useEmoji = ViewBindings.findChildViewById(rootView, id);
      if (useEmoji == null) {
        break missingId;
      }

      id = R.id.use_img;
      ImageView useImg = ViewBindings.findChildViewById(rootView, id);
      if (useImg == null) {
        break missingId;
      }

      id = R.id.use_word;
      ImageView useWord = ViewBindings.findChildViewById(rootView, id);
      if (useWord == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups, so no argument is null; the root cast here throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutChatBottomBinding((LinearLayout) rootView, bottomBar, commonWordsGroup,
          commonWordsPanel, emojiPanel, input, llAddCommonWords, llManageWords, llWordsContainer,
          panel, send, tvAddCommonWords, tvManageWords, useEmoji, useImg, useWord);
    }
    // Runs only after a break; id still holds the first id that was not found, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise, so no binding exists for a tree missing any of
    // these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
