/*
 * Holds direct references to the views of the activity_nb_chat layout so callers can reach them
 * without repeated lookups. The inflate overloads inflate that layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up seventeen child views by id, stops at the first
 * missing one, and otherwise gives them and the root to the private constructor. Every field is
 * final and set once, so a binding always describes one inflated view tree.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.message.chat.view.ChatBottomLayout;
import com.elvovel.app.nowpick.biz.message.chat.view.ChatMessageListView;
import com.elvovel.app.nowpick.biz.message.chat.view.ShadowLayout;
import com.elvovel.app.nowpick.biz.widget.NpCardUserInfoView;

/**
 * ActivityNbChatBinding 页面对应的视图绑定工具类。
 *
 * @see androidx.viewbinding.ViewBinding
 * @see View
 */
public final class ActivityNbChatBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ChatBottomLayout chatBottom;

  @NonNull
  public final ChatMessageListView chatList;

  @NonNull
  public final FrameLayout chatViewBody;

  @NonNull
  public final TextView deliver;

  @NonNull
  public final View fill;

  @NonNull
  public final LinearLayout groupChat;

  @NonNull
  public final ShadowLayout iconShadow;

  @NonNull
  public final TextView job;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notification;

  @NonNull
  public final NpCardUserInfoView npUserInfo;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final TextView tvBookInterview;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null before calling it; the constructor itself only stores references.
   */
  private ActivityNbChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomBar, @NonNull ChatBottomLayout chatBottom,
      @NonNull ChatMessageListView chatList, @NonNull FrameLayout chatViewBody,
      @NonNull TextView deliver, @NonNull View fill, @NonNull LinearLayout groupChat,
      @NonNull ShadowLayout iconShadow, @NonNull TextView job, @NonNull ImageView mark,
      @NonNull TextView name, @NonNull TextView notification,
      @NonNull NpCardUserInfoView npUserInfo, @NonNull RelativeLayout titleBar,
      @NonNull ImageView toggle, @NonNull TextView tvBookInterview) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.chatBottom = chatBottom;
    this.chatList = chatList;
    this.chatViewBody = chatViewBody;
    this.deliver = deliver;
    this.fill = fill;
    this.groupChat = groupChat;
    this.iconShadow = iconShadow;
    this.job = job;
    this.mark = mark;
    this.name = name;
    this.notification = notification;
    this.npUserInfo = npUserInfo;
    this.titleBar = titleBar;
    this.toggle = toggle;
    this.tvBookInterview = tvBookInterview;
  }

  /**
   * 返回 ViewBinding 持有的根视图对象。
   *
   * @return Root view of this binding, which should be inflated and already available
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 加载布局并创建 ActivityNbChatBinding，不挂载到父布局。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @return 新创建的 ActivityNbChatBinding。
   */
  @NonNull
  public static ActivityNbChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no container to build layout
    // params from and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * 加载布局并创建 ActivityNbChatBinding。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @param parent 可选的父布局，attachToParent 为 true 时根视图加入其中。
   * @param attachToParent 是否将根视图加入 parent。
   * @return 新创建的 ActivityNbChatBinding。
   */
  @NonNull
  public static ActivityNbChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: a non-null parent still lets
    // LayoutInflater build layout params for the root, and attaching by hand keeps root equal to
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_nb_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * 在根视图中查找各子视图并创建 ActivityNbChatBinding。
   *
   * @param rootView 布局的根视图。
   * @return 绑定完成的 ActivityNbChatBinding。
   * @throws NullPointerException 缺少必需的子视图时抛出。
   */
  @NonNull
  public static ActivityNbChatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // The labeled block is the single exit for all failures: each step writes its id into id
    // before searching, so after a break id still names the view not found. Lookups run in the
    // listed order and the first missing one wins; e.g. if both mark and toggle are absent, the
    // error names mark.
    missingId: {
      id = R.id.back;
      // The result is assigned to the declared view type, so a view with this id but an unrelated
      // class fails with ClassCastException rather than the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.chat_bottom;
      ChatBottomLayout chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.chat_list;
      ChatMessageListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.deliver;
      TextView deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.fill;
      // fill only has to be a View, so a view of any type with this id is accepted.
      View fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.group_chat;
      LinearLayout groupChat = ViewBindings.findChildViewById(rootView, id);
      if (groupChat == null) {
        break missingId;
      }

      id = R.id.icon_shadow;
      ShadowLayout iconShadow = ViewBindings.findChildViewById(rootView, id);
      if (iconShadow == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.np_user_info;
      NpCardUserInfoView npUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (npUserInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_book_interview;
      TextView tvBookInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInterview == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root itself to be
      // a RelativeLayout.
      return new ActivityNbChatBinding((RelativeLayout) rootView, back, bottomBar, chatBottom,
          chatList, chatViewBody, deliver, fill, groupChat, iconShadow, job, mark, name,
          notification, npUserInfo, titleBar, toggle, tvBookInterview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending in
    // id/chat_list, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets bind and both inflate overloads keep their non-null
    // results.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
