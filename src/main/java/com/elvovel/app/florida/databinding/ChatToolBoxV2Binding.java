/*
 * Inflates or wraps the chat_tool_box_v2 layout and holds typed references to its eighteen
 * required child views, with a LinearLayout as root. The two inflate overloads feed bind. bind
 * checks every child in alphabetical order of id name and builds the binding only once all are
 * present. If any child is missing, bind raises an exception that names the first missing id. The
 * only state is the set of final view references fixed at construction.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.pannel.KPSwitchPanelFrameLayout;
import com.elvovel.app.florida.views.widgets.SelectedPhotoView;
import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

/**
 * A view binding class for the layout {@code R.layout.chat_tool_box_v2}.
 */
public final class ChatToolBoxV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout so callers can add or remove
   * the whole tool box without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, button_area, as the rich tool box binding but is typed ConstraintLayout here
   * rather than LinearLayout. Code that handles both bindings cannot treat the two fields as one
   * type.
   */
  @NonNull
  public final ConstraintLayout buttonArea;

  @NonNull
  public final LinearLayout checkBoxLl;

  @NonNull
  public final ConstraintLayout clCommentTags;

  @NonNull
  public final ConstraintLayout clHeaderNickname;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final KPSwitchPanelFrameLayout feedBottomFl;

  @NonNull
  public final LinearLayout iconBtnArea;

  @NonNull
  public final NCHeaderView ivHeader;

  /**
   * Like buttonArea, this shares its id with the rich binding, where it is a RelativeLayout. Here
   * it must be a ConstraintLayout to match the generic lookup type.
   */
  @NonNull
  public final ConstraintLayout messageToolBox;

  /**
   * The binding attaches no adapter or layout manager. The owner must set both before this list
   * can show any items; the same holds for rvRecentEmoji.
   */
  @NonNull
  public final RecyclerView rvCommentTags;

  @NonNull
  public final RecyclerView rvRecentEmoji;

  @NonNull
  public final SelectedPhotoView selectedPhotoView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final EditText toolboxEtMessage;

  @NonNull
  public final CheckBox toolboxFeedCheck;

  @NonNull
  public final TextView tvCommentTags;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPublish;

  private ChatToolBoxV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonArea, @NonNull LinearLayout checkBoxLl,
      @NonNull ConstraintLayout clCommentTags, @NonNull ConstraintLayout clHeaderNickname,
      @NonNull EmojiBottomView emojiPanel, @NonNull KPSwitchPanelFrameLayout feedBottomFl,
      @NonNull LinearLayout iconBtnArea, @NonNull NCHeaderView ivHeader,
      @NonNull ConstraintLayout messageToolBox, @NonNull RecyclerView rvCommentTags,
      @NonNull RecyclerView rvRecentEmoji, @NonNull SelectedPhotoView selectedPhotoView,
      @NonNull TextView submitTv, @NonNull EditText toolboxEtMessage,
      @NonNull CheckBox toolboxFeedCheck, @NonNull TextView tvCommentTags,
      @NonNull TextView tvNickname, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.checkBoxLl = checkBoxLl;
    this.clCommentTags = clCommentTags;
    this.clHeaderNickname = clHeaderNickname;
    this.emojiPanel = emojiPanel;
    this.feedBottomFl = feedBottomFl;
    this.iconBtnArea = iconBtnArea;
    this.ivHeader = ivHeader;
    this.messageToolBox = messageToolBox;
    this.rvCommentTags = rvCommentTags;
    this.rvRecentEmoji = rvRecentEmoji;
    this.selectedPhotoView = selectedPhotoView;
    this.submitTv = submitTv;
    this.toolboxEtMessage = toolboxEtMessage;
    this.toolboxFeedCheck = toolboxFeedCheck;
    this.tvCommentTags = tvCommentTags;
    this.tvNickname = tvNickname;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolBoxV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore loses any layout parameters
    // declared in the XML until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToolBoxV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. The parent still supplies layout parameters, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.chat_tool_box_v2, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, since parent is
    // not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolBoxV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break happens it is left at the failing id,
    // which the error path reads.
    int id;
    // A break from anywhere in this block skips the return and lands on the error path. Lookups
    // follow alphabetical id order, so if both tv_nickname and tv_publish are absent, only
    // tv_nickname is reported because it is checked first.
    missingId: {
      id = R.id.button_area;
      // findChildViewById searches beneath the given root and returns null when no descendant has
      // the id. The typed local relies on the found view actually being a ConstraintLayout.
      ConstraintLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.check_box_ll;
      LinearLayout checkBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLl == null) {
        break missingId;
      }

      id = R.id.cl_comment_tags;
      ConstraintLayout clCommentTags = ViewBindings.findChildViewById(rootView, id);
      if (clCommentTags == null) {
        break missingId;
      }

      id = R.id.cl_header_nickname;
      ConstraintLayout clHeaderNickname = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderNickname == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.feed_bottom_fl;
      KPSwitchPanelFrameLayout feedBottomFl = ViewBindings.findChildViewById(rootView, id);
      if (feedBottomFl == null) {
        break missingId;
      }

      id = R.id.icon_btn_area;
      LinearLayout iconBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnArea == null) {
        break missingId;
      }

      id = R.id.iv_header;
      NCHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.messageToolBox;
      ConstraintLayout messageToolBox = ViewBindings.findChildViewById(rootView, id);
      if (messageToolBox == null) {
        break missingId;
      }

      id = R.id.rv_comment_tags;
      RecyclerView rvCommentTags = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentTags == null) {
        break missingId;
      }

      id = R.id.rv_recent_emoji;
      RecyclerView rvRecentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentEmoji == null) {
        break missingId;
      }

      id = R.id.selected_photo_view;
      SelectedPhotoView selectedPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotoView == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.toolbox_et_message;
      EditText toolboxEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolboxEtMessage == null) {
        break missingId;
      }

      id = R.id.toolbox_feed_check;
      CheckBox toolboxFeedCheck = ViewBindings.findChildViewById(rootView, id);
      if (toolboxFeedCheck == null) {
        break missingId;
      }

      id = R.id.tv_comment_tags;
      TextView tvCommentTags = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTags == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding any other root view
      // fails here with ClassCastException, even though all eighteen children were found.
      return new ChatToolBoxV2Binding((LinearLayout) rootView, buttonArea, checkBoxLl,
          clCommentTags, clHeaderNickname, emojiPanel, feedBottomFl, iconBtnArea, ivHeader,
          messageToolBox, rvCommentTags, rvRecentEmoji, selectedPhotoView, submitTv,
          toolboxEtMessage, toolboxFeedCheck, tvCommentTags, tvNickname, tvPublish);
    }
    // For example, if emoji_panel is absent, id still equals R.id.emoji_panel. The message
    // then holds that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view through a NullPointerException with a descriptive message, so a
    // layout that lacks any required id fails as soon as it is bound rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
