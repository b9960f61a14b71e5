package com.elvovel.app.florida.databinding;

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
import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.widgets.NCAlertView;

/**
 * Holds the views of fragment_bigsearch_publish_question that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class FragmentBigsearchPublishQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCAlertView alertBottom;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llEmojiIcon;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final NCMainButton tvPublish;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private: bind is the only caller and passes views already checked for null.
   */
  private FragmentBigsearchPublishQuestionBinding(@NonNull LinearLayout rootView, @NonNull NCAlertView alertBottom, @NonNull EmojiBottomView emojiPanel, @NonNull EditText etQuestion, @NonNull ImageView ivBack, @NonNull ImageView ivEmoji, @NonNull LinearLayout llEmojiIcon, @NonNull FrameLayout panel, @NonNull TextView tvEmoji, @NonNull NCMainButton tvPublish, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.alertBottom = alertBottom;
    this.emojiPanel = emojiPanel;
    this.etQuestion = etQuestion;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.llEmojiIcon = llEmojiIcon;
    this.panel = panel;
    this.tvEmoji = tvEmoji;
    this.tvPublish = tvPublish;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchPublishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_bigsearch_publish_question, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchPublishQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order; the first missing one leaves its ID in id and jumps past
    // the return.
    missingId: {
      id = R.id.alert_bottom;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID of
      // another class throws ClassCastException; the same holds for the custom views below.
      NCAlertView alertBottom = ViewBindings.findChildViewById(rootView, id);
      if (alertBottom == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_emoji_icon;
      LinearLayout llEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiIcon == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      // The view with this ID must be an NCMainButton, not a plain TextView, despite the tv
      // prefix.
      NCMainButton tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBigsearchPublishQuestionBinding((LinearLayout) rootView, alertBottom, emojiPanel, etQuestion, ivBack, ivEmoji, llEmojiIcon, panel, tvEmoji, tvPublish, tvSubject);
    }
    // The message names the first missing ID, taken from id as left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
