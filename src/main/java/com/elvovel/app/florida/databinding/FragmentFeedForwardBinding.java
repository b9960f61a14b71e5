/*
 * Binds fragment_feed_forward, rooted at a FrameLayout, to seventeen typed child views, among them
 * an EditText, a CheckBox, an EmojiBottomView and several text, image and layout views. inflate
 * creates the hierarchy detached, attaches it only when asked, and passes the root to bind. bind
 * is also the entry point for a root inflated elsewhere. It looks up each child by id in a fixed
 * order and either returns an instance with every field set or throws, naming the first id it
 * could not find. The binding holds view references only and keeps no other state.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;

public final class FragmentFeedForwardBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields, it comes from no lookup and is only cast from
   * the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbForwardReplyToAuthor;

  @NonNull
  public final LinearLayout clFeedForward;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final EditText etFeedForward;

  @NonNull
  public final LinearLayout flForwardEmoji;

  @NonNull
  public final LinearLayout flForwardTopic;

  @NonNull
  public final ImageView ivForwardEmoji;

  @NonNull
  public final ImageView ivForwardTopic;

  @NonNull
  public final LinearLayout llFeedForwardError;

  @NonNull
  public final RelativeLayout rlForwardBottom;

  @NonNull
  public final TextView tvFeedForwardError;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvForwardContentSub;

  @NonNull
  public final TextView tvForwardTextRemain;

  @NonNull
  public final TextView tvForwardTitle;

  @NonNull
  public final TextView tvForwardTitleSub;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentFeedForwardBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbForwardReplyToAuthor, @NonNull LinearLayout clFeedForward,
      @NonNull EmojiBottomView emojiPanel, @NonNull TextView emojiText,
      @NonNull EditText etFeedForward, @NonNull LinearLayout flForwardEmoji,
      @NonNull LinearLayout flForwardTopic, @NonNull ImageView ivForwardEmoji,
      @NonNull ImageView ivForwardTopic, @NonNull LinearLayout llFeedForwardError,
      @NonNull RelativeLayout rlForwardBottom, @NonNull TextView tvFeedForwardError,
      @NonNull TextView tvForwardContent, @NonNull TextView tvForwardContentSub,
      @NonNull TextView tvForwardTextRemain, @NonNull TextView tvForwardTitle,
      @NonNull TextView tvForwardTitleSub) {
    this.rootView = rootView;
    this.cbForwardReplyToAuthor = cbForwardReplyToAuthor;
    this.clFeedForward = clFeedForward;
    this.emojiPanel = emojiPanel;
    this.emojiText = emojiText;
    this.etFeedForward = etFeedForward;
    this.flForwardEmoji = flForwardEmoji;
    this.flForwardTopic = flForwardTopic;
    this.ivForwardEmoji = ivForwardEmoji;
    this.ivForwardTopic = ivForwardTopic;
    this.llFeedForwardError = llFeedForwardError;
    this.rlForwardBottom = rlForwardBottom;
    this.tvFeedForwardError = tvFeedForwardError;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardContentSub = tvForwardContentSub;
    this.tvForwardTextRemain = tvForwardTextRemain;
    this.tvForwardTitle = tvForwardTitle;
    this.tvForwardTitleSub = tvForwardTitleSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater derive layout params
    // from the parent; attaching is then done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns null when the root is not a ViewGroup, so every lookup then fails
   * and the first id, cb_forward_reply_to_author, is the one reported.
   */
  @NonNull
  public static FragmentFeedForwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left by break on the first null, so id names the failed lookup; the code after
    // the block runs only on that path, because a successful pass returns from inside it.
    missingId: {
      id = R.id.cb_forward_reply_to_author;
      // Each lookup's result type is taken from the local variable; a view with this id but of
      // another class throws ClassCastException here rather than being reported as missing.
      CheckBox cbForwardReplyToAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cbForwardReplyToAuthor == null) {
        break missingId;
      }

      id = R.id.cl_feed_forward;
      LinearLayout clFeedForward = ViewBindings.findChildViewById(rootView, id);
      if (clFeedForward == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.emoji_text;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      // Worked case: if et_feed_forward is absent, the first four lookups have succeeded, id holds
      // R.id.et_feed_forward, the twelve later lookups never run, and the thrown message ends with
      // that id's name.
      id = R.id.et_feed_forward;
      EditText etFeedForward = ViewBindings.findChildViewById(rootView, id);
      if (etFeedForward == null) {
        break missingId;
      }

      id = R.id.fl_forward_emoji;
      LinearLayout flForwardEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flForwardEmoji == null) {
        break missingId;
      }

      id = R.id.fl_forward_topic;
      LinearLayout flForwardTopic = ViewBindings.findChildViewById(rootView, id);
      if (flForwardTopic == null) {
        break missingId;
      }

      id = R.id.iv_forward_emoji;
      ImageView ivForwardEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardEmoji == null) {
        break missingId;
      }

      id = R.id.iv_forward_topic;
      ImageView ivForwardTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardTopic == null) {
        break missingId;
      }

      id = R.id.ll_feed_forward_error;
      LinearLayout llFeedForwardError = ViewBindings.findChildViewById(rootView, id);
      if (llFeedForwardError == null) {
        break missingId;
      }

      id = R.id.rl_forward_bottom;
      RelativeLayout rlForwardBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlForwardBottom == null) {
        break missingId;
      }

      id = R.id.tv_feed_forward_error;
      TextView tvFeedForwardError = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedForwardError == null) {
        break missingId;
      }

      id = R.id.tv_forward_content;
      TextView tvForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_content_sub;
      TextView tvForwardContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContentSub == null) {
        break missingId;
      }

      id = R.id.tv_forward_text_remain;
      TextView tvForwardTextRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTextRemain == null) {
        break missingId;
      }

      id = R.id.tv_forward_title;
      TextView tvForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_forward_title_sub;
      TextView tvForwardTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTitleSub == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several TextView and
      // LinearLayout arguments share a type, so swapping two of them would compile and silently
      // bind the wrong views.
      return new FragmentFeedForwardBinding((FrameLayout) rootView, cbForwardReplyToAuthor,
          clFeedForward, emojiPanel, emojiText, etFeedForward, flForwardEmoji, flForwardTopic,
          ivForwardEmoji, ivForwardTopic, llFeedForwardError, rlForwardBottom, tvFeedForwardError,
          tvForwardContent, tvForwardContentSub, tvForwardTextRemain, tvForwardTitle,
          tvForwardTitleSub);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null return, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
